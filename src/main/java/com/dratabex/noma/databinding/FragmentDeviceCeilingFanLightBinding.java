/*
 * Holds typed references to the views of the fragment_device_ceiling_fan_light layout and to the
 * DeviceCeilingFanViewModel bound to it, so callers reach each view through a final field instead
 * of looking it up by id. The static inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a tree that already exists. Both paths end in ViewDataBinding, which
 * creates the concrete subclass that fills these fields through the protected constructor. The
 * view model is kept in mViewModel and read back by getViewModel, so a caller can only set it once
 * inflate or bind has returned an instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel;
import com.dratabex.noma.ui.device.util.CeilingFanDirectionComponent;

/**
 * Abstract, so callers get instances from the inflate and bind methods below rather than by
 * constructing one.
 */
public abstract class FragmentDeviceCeilingFanLightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageButton btnAddExperiences;

  /**
   * Typed as a custom component class rather than a plain widget, so its own methods are available
   * directly through this field.
   */
  @NonNull
  public final CeilingFanDirectionComponent ceilingfanComponent;

  @NonNull
  public final TextView cfExperienceSubtitle2;

  @NonNull
  public final ConstraintLayout constid;

  @NonNull
  public final CardView cvLinkedMainDevice;

  @NonNull
  public final CardView cvLinkedSubDevice;

  @NonNull
  public final TextView experienceSubtitle2;

  /**
   * Typed as a binding rather than a view, so the views of this included section are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  /**
   * Also a nested binding; reach its views through it, not directly from this class.
   */
  @NonNull
  public final ComponentConstantExperiencesThreeButtonsBinding includedHoursExpComponent;

  @NonNull
  public final AppCompatImageView infoCeilingfan;

  @NonNull
  public final ImageView ivLessBright;

  @NonNull
  public final ImageView ivMoreBright;

  @NonNull
  public final ImageView ivPowerCelingFanLightPort;

  @NonNull
  public final ImageView ivPowerCelingFanPort;

  @NonNull
  public final LinearLayout layoutDescTemp;

  /**
   * A nested binding holding the included overlay's views, reached the same way as the other
   * included sections.
   */
  @NonNull
  public final MalfunctionOverlayBinding layoutMalfunction;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final RecyclerView rvTempColor;

  @NonNull
  public final SeekBar sbCfBulbSeekbar;

  @NonNull
  public final SeekBar sbSpeedFan;

  @NonNull
  public final Switch switchItem1;

  @NonNull
  public final Switch switchItem2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvCfSubDeviceName;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final AppCompatTextView tvFanSpeed;

  @NonNull
  public final TextView tvLinkedDeviceTitle;

  @NonNull
  public final TextView tvSubDeviceName;

  @NonNull
  public final TextView tvWhiteTemperature;

  @Bindable
  protected DeviceCeilingFanViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated tree, in the same order as the fields.
   * _bindingComponent, _root and _localFieldCount are handed unchanged to ViewDataBinding.
   */
  protected FragmentDeviceCeilingFanLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, ImageButton btnAddExperiences,
      CeilingFanDirectionComponent ceilingfanComponent, TextView cfExperienceSubtitle2,
      ConstraintLayout constid, CardView cvLinkedMainDevice, CardView cvLinkedSubDevice,
      TextView experienceSubtitle2, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ImageView imgDecTemp, ImageView imgIncTemp,
      ComponentConstantExperiencesThreeButtonsBinding includedHoursExpComponent,
      AppCompatImageView infoCeilingfan, ImageView ivLessBright, ImageView ivMoreBright,
      ImageView ivPowerCelingFanLightPort, ImageView ivPowerCelingFanPort,
      LinearLayout layoutDescTemp, MalfunctionOverlayBinding layoutMalfunction,
      LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences, RecyclerView rvTempColor,
      SeekBar sbCfBulbSeekbar, SeekBar sbSpeedFan, Switch switchItem1, Switch switchItem2,
      TextView textView2, TextView tvBrightness, TextView tvCfSubDeviceName, TextView tvExperiences,
      AppCompatTextView tvFanSpeed, TextView tvLinkedDeviceTitle, TextView tvSubDeviceName,
      TextView tvWhiteTemperature) {
    // Java requires the super call first, so the base binding is set up with the root view before
    // any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnAddExperiences = btnAddExperiences;
    this.ceilingfanComponent = ceilingfanComponent;
    this.cfExperienceSubtitle2 = cfExperienceSubtitle2;
    this.constid = constid;
    this.cvLinkedMainDevice = cvLinkedMainDevice;
    this.cvLinkedSubDevice = cvLinkedSubDevice;
    this.experienceSubtitle2 = experienceSubtitle2;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.infoCeilingfan = infoCeilingfan;
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.ivPowerCelingFanLightPort = ivPowerCelingFanLightPort;
    this.ivPowerCelingFanPort = ivPowerCelingFanPort;
    this.layoutDescTemp = layoutDescTemp;
    this.layoutMalfunction = layoutMalfunction;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.rvTempColor = rvTempColor;
    this.sbCfBulbSeekbar = sbCfBulbSeekbar;
    this.sbSpeedFan = sbSpeedFan;
    this.switchItem1 = switchItem1;
    this.switchItem2 = switchItem2;
    this.textView2 = textView2;
    this.tvBrightness = tvBrightness;
    this.tvCfSubDeviceName = tvCfSubDeviceName;
    this.tvExperiences = tvExperiences;
    this.tvFanSpeed = tvFanSpeed;
    this.tvLinkedDeviceTitle = tvLinkedDeviceTitle;
    this.tvSubDeviceName = tvSubDeviceName;
    this.tvWhiteTemperature = tvWhiteTemperature;
  }

  /**
   * Abstract: storing the model and reacting to it are left to the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable DeviceCeilingFanViewModel viewModel);

  @Nullable
  public DeviceCeilingFanViewModel getViewModel() {
    // Returns the stored reference itself, or null if no model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater ignores the root element's
    // parent-dependent layout attributes. Use the overload that takes a root when a parent is
    // known.
    return ViewDataBinding.<FragmentDeviceCeilingFanLightBinding>inflateInternal(inflater, R.layout.fragment_device_ceiling_fan_light, null, false, component);
  }

  @NonNull
  public static FragmentDeviceCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params be applied to the new root, and attachToRoot
    // decides whether the tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other component-taking overloads are marked deprecated. The overloads
    // without a component pass DataBindingUtil's default component here.
    return ViewDataBinding.<FragmentDeviceCeilingFanLightBinding>inflateInternal(inflater, R.layout.fragment_device_ceiling_fan_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceCeilingFanLightBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceCeilingFanLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast relies on view being the root of
    // fragment_device_ceiling_fan_light. The layout id is passed so the library can match the view
    // to this binding.
    return (FragmentDeviceCeilingFanLightBinding)bind(component, view, R.layout.fragment_device_ceiling_fan_light);
  }
}
