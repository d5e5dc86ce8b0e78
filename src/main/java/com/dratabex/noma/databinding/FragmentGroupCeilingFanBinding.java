/*
 * Declares the binding type for the group ceiling fan screen. It holds a final reference to each
 * view and each included sub-binding of R.layout.fragment_group_ceiling_fan, plus a bindable
 * CeilingFanMainGroupViewModel slot. The static inflate and bind methods obtain an instance
 * through ViewDataBinding, which returns the concrete subclass tied to that layout. That subclass
 * fills these fields through the protected constructor and implements setViewModel. Callers
 * inflate or bind first and then hand over the view model, so the layout's expressions have data
 * to read.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel;
import com.dratabex.noma.ui.device.util.CeilingFanDirectionComponent;

public abstract class FragmentGroupCeilingFanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final CeilingFanDirectionComponent ceilingfanComponent;

  /**
   * This is the binding object of an included layout, not a view, so its own views are reached as
   * fields of this object.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView imgDecTempGroup;

  @NonNull
  public final ImageView imgIncTempGroup;

  /**
   * This is an included layout's binding, like homeDeviceInExperiences, not a single view.
   */
  @NonNull
  public final ComponentConstantExperiencesThreeButtonsBinding includedHoursExpComponent;

  @NonNull
  public final AppCompatImageView infoCeilingfanGrp;

  @NonNull
  public final ImageView ivPowerCelingFanPort;

  @NonNull
  public final LinearLayout layoutDescTemp;

  /**
   * This is an included layout's binding, not a view; the overlay's views are reached through it.
   */
  @NonNull
  public final MalfunctionOverlayBinding layoutMalfunction;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SeekBar sbSpeedFan;

  @NonNull
  public final TextView tvDevicesOfflineOnline;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final AppCompatTextView tvFanSpeed;

  @Bindable
  protected CeilingFanMainGroupViewModel mViewModel;

  /**
   * Only subclasses call this, each passing a view already looked up in the inflated tree;
   * _localFieldCount, the number of observable fields the subclass tracks, goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentGroupCeilingFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, ImageButton btnAddExperiences,
      CeilingFanDirectionComponent ceilingfanComponent, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ImageView imgDecTempGroup, ImageView imgIncTempGroup,
      ComponentConstantExperiencesThreeButtonsBinding includedHoursExpComponent,
      AppCompatImageView infoCeilingfanGrp, ImageView ivPowerCelingFanPort, LinearLayout layoutDescTemp,
      MalfunctionOverlayBinding layoutMalfunction, LinearLayout llExperiencesTitleBanner,
      RecyclerView rvExperiences, SeekBar sbSpeedFan, TextView tvDevicesOfflineOnline, TextView tvExperiences,
      AppCompatTextView tvFanSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnAddExperiences = btnAddExperiences;
    this.ceilingfanComponent = ceilingfanComponent;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.imgDecTempGroup = imgDecTempGroup;
    this.imgIncTempGroup = imgIncTempGroup;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.infoCeilingfanGrp = infoCeilingfanGrp;
    this.ivPowerCelingFanPort = ivPowerCelingFanPort;
    this.layoutDescTemp = layoutDescTemp;
    this.layoutMalfunction = layoutMalfunction;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.sbSpeedFan = sbSpeedFan;
    this.tvDevicesOfflineOnline = tvDevicesOfflineOnline;
    this.tvExperiences = tvExperiences;
    this.tvFanSpeed = tvFanSpeed;
  }

  /**
   * The concrete subclass implements this; a null argument is allowed, and the stored value is
   * read back through getViewModel.
   */
  public abstract void setViewModel(@Nullable CeilingFanMainGroupViewModel viewModel);

  /**
   * This may return null until setViewModel has been called with a model.
   */
  @Nullable
  public CeilingFanMainGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This inflates with no parent, so layout params declared on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null root and attachToRoot false, which makes it equivalent to the
    // three-argument form with no parent.
    return ViewDataBinding.<FragmentGroupCeilingFanBinding>inflateInternal(inflater, R.layout.fragment_group_ceiling_fan, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the parent supplies only layout params; with
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupCeilingFanBinding>inflateInternal(inflater, R.layout.fragment_group_ceiling_fan, root, attachToRoot, component);
  }

  /**
   * This wraps a view tree already inflated from fragment_group_ceiling_fan instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentGroupCeilingFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCeilingFanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the cast depends on the layout id matching
    // this class.
    return (FragmentGroupCeilingFanBinding)bind(component, view, R.layout.fragment_group_ceiling_fan);
  }
}
