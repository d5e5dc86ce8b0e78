/*
 * Holds typed references to the views of the fragment_device_ac_portal layout, together with the
 * DeviceACHisenseViewModel bound to them. Callers get an instance from a static inflate method,
 * which builds the views from that layout. They can also call bind, which wraps a view already
 * inflated from it. Every one of these paths ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id. The constructor stores each view once in a final field, and the view
 * model is read through getViewModel but set only through the abstract setViewModel of a concrete
 * subclass.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel;
import com.dratabex.noma.ui.device.util.ACPortableSpeedComponent;
import com.dratabex.noma.ui.device.util.ACPortableTemperatureComponent;
import com.dratabex.noma.ui.device.util.ACWindowTemperatureComponent;
import com.dratabex.noma.ui.device.util.ACfourInOneTemperatureComponent;

public abstract class FragmentDeviceAcPortalBinding extends ViewDataBinding {
  @NonNull
  public final ACfourInOneTemperatureComponent acFourInOnrTemperaturComponent;

  @NonNull
  public final ACPortableSpeedComponent acSpeedComponent;

  @NonNull
  public final ACPortableTemperatureComponent acTemperaturComponent;

  @NonNull
  public final ACWindowTemperatureComponent acWindowTemperaturComponent;

  @NonNull
  public final ImageButton btnAddExperiences;

  /**
   * Held as a binding object rather than a View, so the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final LinearLayout imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  @NonNull
  public final ImageView ivPowerAcPort;

  @NonNull
  public final AcDeviceMalfunctionOverlayBinding layoutMalfunction;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SeekBar sbTemp;

  @NonNull
  public final Switch swtSwing;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvRoomTemperature;

  @NonNull
  public final TextView txtTargetTemp;

  @NonNull
  public final TextView txtTargetTempDec;

  @NonNull
  public final TextView txtTargetTempUnit;

  @Bindable
  protected DeviceACHisenseViewModel mViewModel;

  /**
   * ViewDataBinding uses _localFieldCount to size its tracking of observed fields. The view
   * arguments fill the fields of the same name one by one, so a caller must pass them in this
   * order or views land in the wrong fields.
   */
  protected FragmentDeviceAcPortalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ACfourInOneTemperatureComponent acFourInOnrTemperaturComponent,
      ACPortableSpeedComponent acSpeedComponent,
      ACPortableTemperatureComponent acTemperaturComponent,
      ACWindowTemperatureComponent acWindowTemperaturComponent,
      ImageButton btnAddExperiences, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      LinearLayout imgDecTemp, ImageView imgIncTemp, ImageView ivPowerAcPort,
      AcDeviceMalfunctionOverlayBinding layoutMalfunction, LinearLayout llExperiencesTitleBanner,
      LinearLayout llFan, RecyclerView rvExperiences, SeekBar sbTemp, Switch swtSwing,
      TextView tvExperiences, TextView tvRoomTemperature, TextView txtTargetTemp,
      TextView txtTargetTempDec, TextView txtTargetTempUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acFourInOnrTemperaturComponent = acFourInOnrTemperaturComponent;
    this.acSpeedComponent = acSpeedComponent;
    this.acTemperaturComponent = acTemperaturComponent;
    this.acWindowTemperaturComponent = acWindowTemperaturComponent;
    this.btnAddExperiences = btnAddExperiences;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.ivPowerAcPort = ivPowerAcPort;
    this.layoutMalfunction = layoutMalfunction;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.llFan = llFan;
    this.rvExperiences = rvExperiences;
    this.sbTemp = sbTemp;
    this.swtSwing = swtSwing;
    this.tvExperiences = tvExperiences;
    this.tvRoomTemperature = tvRoomTemperature;
    this.txtTargetTemp = txtTargetTemp;
    this.txtTargetTempDec = txtTargetTempDec;
    this.txtTargetTempUnit = txtTargetTempUnit;
  }

  /**
   * Left abstract so the concrete binding decides how the model is stored and applied to the
   * views. The parameter may be null.
   */
  public abstract void setViewModel(
      @Nullable DeviceACHisenseViewModel viewModel);

  @Nullable
  public DeviceACHisenseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil's default binding component filled
   * in.
   */
  @NonNull
  public static FragmentDeviceAcPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAcPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, and root only supplies layout
    // parameters. When it is true, root must be non-null to receive the view.
    return ViewDataBinding.<FragmentDeviceAcPortalBinding>inflateInternal(inflater, R.layout.fragment_device_ac_portal, root, attachToRoot, component);
  }

  /**
   * For callers with no parent at hand; the default component is filled in as in the
   * three-argument overload.
   */
  @NonNull
  public static FragmentDeviceAcPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAcPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout parameters
    // until the caller places it in a container.
    return ViewDataBinding.<FragmentDeviceAcPortalBinding>inflateInternal(inflater, R.layout.fragment_device_ac_portal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_device_ac_portal, using the default
   * binding component.
   */
  public static FragmentDeviceAcPortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAcPortalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type, not
    // this class.
    return (FragmentDeviceAcPortalBinding)bind(component, view, R.layout.fragment_device_ac_portal);
  }
}
