/*
 * Holds typed references to the views of the water_controller_hub_group_fragment layout, plus two
 * layout variables, a WCGroupViewModel and a UtilMethods. It follows the same pattern as the
 * device-level binding but with a smaller set of views. Instances come from the static inflate or
 * bind methods, which all pass R.layout.water_controller_hub_group_fragment to ViewDataBinding.
 * The variables reach the layout through abstract setters that a concrete subclass implements, and
 * the getters return the stored fields.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypeComponent;
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent;
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel;
import com.dratabex.noma.util.UtilMethods;

/**
 * The protected constructor and the abstract setters mean that every instance is a subclass
 * obtained through inflate or bind.
 */
public abstract class WaterControllerHubGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * A binding object of its own rather than a plain view, so its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  @NonNull
  public final ImageView ivPowerWaterController;

  @NonNull
  public final ImageView ivWcStatusInfoGroup;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutIncs;

  @NonNull
  public final ConstraintLayout layoutLimitType;

  @NonNull
  public final ConstraintLayout layoutSprayType;

  @NonNull
  public final SWCSprayTypeComponent layoutSprayTypeControls;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final LinearLayout llWaterLevel;

  @NonNull
  public final RelativeLayout rlStatusSection;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SeekBar sbWaterController;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvGroupDurationValue;

  @NonNull
  public final TextView tvGroupWaterUpdatedValue;

  @NonNull
  public final TextView tvLimitType;

  @NonNull
  public final TextView tvOfflineDevicesText;

  @NonNull
  public final TextView tvSprayDescription;

  @NonNull
  public final TextView tvSprayTitle;

  @NonNull
  public final TextView tvWaterUsage;

  @NonNull
  public final AppCompatTextView tvWaterValue;

  @NonNull
  public final WaterControllerLimitTypeComponent wcLimitComponent;

  /**
   * Read only by getViewModel; no code in this class assigns it, so it reflects whatever the
   * subclass's setViewModel stores.
   */
  @Bindable
  protected WCGroupViewModel mViewModel;

  @Bindable
  protected UtilMethods mUtils;

  /**
   * Stores each view reference as it is given, in declaration order. The final fields keep these
   * references fixed for the lifetime of the binding.
   */
  protected WaterControllerHubGroupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, RelativeLayout expLayout,
      LinearLayout experiencePlusLayout, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ImageView imgDecTemp, ImageView imgIncTemp, ImageView ivPowerWaterController,
      ImageView ivWcStatusInfoGroup, LinearLayout layoutDesc, LinearLayout layoutIncs,
      ConstraintLayout layoutLimitType, ConstraintLayout layoutSprayType,
      SWCSprayTypeComponent layoutSprayTypeControls, LinearLayout llExperiencesTitleBanner,
      LinearLayout llWaterLevel, RelativeLayout rlStatusSection, RecyclerView rvExperiences,
      SeekBar sbWaterController, TextView tvExperiences, TextView tvGroupDurationValue,
      TextView tvGroupWaterUpdatedValue, TextView tvLimitType, TextView tvOfflineDevicesText,
      TextView tvSprayDescription, TextView tvSprayTitle, TextView tvWaterUsage,
      AppCompatTextView tvWaterValue, WaterControllerLimitTypeComponent wcLimitComponent) {
    // The super call must come first in Java, so ViewDataBinding receives the component, root and
    // local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.ivPowerWaterController = ivPowerWaterController;
    this.ivWcStatusInfoGroup = ivWcStatusInfoGroup;
    this.layoutDesc = layoutDesc;
    this.layoutIncs = layoutIncs;
    this.layoutLimitType = layoutLimitType;
    this.layoutSprayType = layoutSprayType;
    this.layoutSprayTypeControls = layoutSprayTypeControls;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.llWaterLevel = llWaterLevel;
    this.rlStatusSection = rlStatusSection;
    this.rvExperiences = rvExperiences;
    this.sbWaterController = sbWaterController;
    this.tvExperiences = tvExperiences;
    this.tvGroupDurationValue = tvGroupDurationValue;
    this.tvGroupWaterUpdatedValue = tvGroupWaterUpdatedValue;
    this.tvLimitType = tvLimitType;
    this.tvOfflineDevicesText = tvOfflineDevicesText;
    this.tvSprayDescription = tvSprayDescription;
    this.tvSprayTitle = tvSprayTitle;
    this.tvWaterUsage = tvWaterUsage;
    this.tvWaterValue = tvWaterValue;
    this.wcLimitComponent = wcLimitComponent;
  }

  /**
   * Has no body here. Null is accepted, and the subclass is responsible for putting the value into
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable WCGroupViewModel viewModel);

  @Nullable
  public WCGroupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUtils(@Nullable UtilMethods utils);

  @Nullable
  public UtilMethods getUtils() {
    return mUtils;
  }

  @NonNull
  public static WaterControllerHubGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerHubGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterControllerHubGroupFragmentBinding>inflateInternal(inflater, R.layout.water_controller_hub_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterControllerHubGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerHubGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaterControllerHubGroupFragmentBinding>inflateInternal(inflater, R.layout.water_controller_hub_group_fragment, null, false, component);
  }

  @NonNull
  public static WaterControllerHubGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerHubGroupFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WaterControllerHubGroupFragmentBinding)bind(component, view, R.layout.water_controller_hub_group_fragment);
  }
}
