/*
 * Holds typed references to the views of the water_controller_hub_device_fragment layout, plus two
 * layout variables, a WaterControllerHubDeviceViewModel and a UtilMethods. Callers get an instance
 * from one of the static inflate or bind methods, all of which end in ViewDataBinding with
 * R.layout.water_controller_hub_device_fragment. After that, the public final fields give direct
 * access to each view without any lookup by id. The variables are set through setViewModel and
 * setUtils. Those setters are abstract here, so a concrete subclass decides how a new value
 * reaches the views, while the getters only read back the stored fields.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypeComponent;
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel;
import com.dratabex.noma.util.UtilMethods;

/**
 * The constructor is protected and the two setters have no body, so outside code gets an instance
 * through inflate or bind, and the object it receives is always a concrete subclass.
 */
public abstract class WaterControllerHubDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final ImageButton btnAddWaterController;

  @NonNull
  public final TextView cfExperienceSubtitle2;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout constid;

  @NonNull
  public final CardView cvLinkedMainDevice;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * This field, hubShowcase and includedHoursExpComponent hold binding objects of their own rather
   * than plain views, so the views inside them are reached through one more level of fields.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final HubExperiencesTooltipBinding hubShowcase;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  @NonNull
  public final ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent;

  @NonNull
  public final ImageView ivPowerWaterController;

  @NonNull
  public final ImageView ivWcStatusInfo;

  @NonNull
  public final LinearLayout layoutBattery;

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
  public final ConstraintLayout llControllersTitleBanner;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final LinearLayout llWaterControllerTitile;

  @NonNull
  public final LinearLayout llWaterLevel;

  @NonNull
  public final TextView loadLess;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final TextView loadMoreHistory;

  @NonNull
  public final LinearLayout noRecentActivityLayout;

  @NonNull
  public final NestedScrollView recentActivityLayout;

  @NonNull
  public final ConstraintLayout recentLayoutHistory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  @NonNull
  public final RelativeLayout rlStatusSection;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SeekBar sbWaterController;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCfSubDeviceName;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvLimitType;

  @NonNull
  public final TextView tvLinkedController;

  @NonNull
  public final TextView tvLinkedControllerSubtitle;

  @NonNull
  public final TextView tvLinkedDeviceTitle;

  @NonNull
  public final TextView tvNoRecentActivityLabel;

  @NonNull
  public final TextView tvRecentActivityTitle;

  @NonNull
  public final TextView tvSprayDescription;

  @NonNull
  public final TextView tvSprayTitle;

  @NonNull
  public final TextView tvWaterController;

  @NonNull
  public final TextView tvWaterUpdatedValue;

  @NonNull
  public final TextView tvWaterUsage;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers can use the AppCompat subclass API
   * on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvWaterValue;

  @NonNull
  public final WaterControllerLimitTypeComponent wcLimitComponent;

  @NonNull
  public final FrameLayout wcLimitFrame;

  /**
   * This class never assigns this field, it only reads it in getViewModel, so its value depends
   * entirely on what the subclass's setViewModel stores.
   */
  @Bindable
  protected WaterControllerHubDeviceViewModel mViewModel;

  /**
   * Like mViewModel, this field is read only by getUtils; nothing in this class writes it.
   */
  @Bindable
  protected UtilMethods mUtils;

  /**
   * Takes every view reference as a parameter, in the same order as the fields are declared, and
   * stores each one unchanged. Because the fields are final, a reference cannot be swapped after
   * construction; if a view changes, a new binding object is needed.
   */
  protected WaterControllerHubDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, ImageButton btnAddWaterController,
      TextView cfExperienceSubtitle2, ConstraintLayout clLayout, ConstraintLayout constid,
      CardView cvLinkedMainDevice, RelativeLayout expLayout, LinearLayout experiencePlusLayout,
      ItemEmptyExperiencesBinding homeDeviceInExperiences, HubExperiencesTooltipBinding hubShowcase,
      ImageView imgDecTemp, ImageView imgIncTemp,
      ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent,
      ImageView ivPowerWaterController, ImageView ivWcStatusInfo, LinearLayout layoutBattery,
      LinearLayout layoutDesc, LinearLayout layoutIncs, ConstraintLayout layoutLimitType,
      ConstraintLayout layoutSprayType, SWCSprayTypeComponent layoutSprayTypeControls,
      ConstraintLayout llControllersTitleBanner, LinearLayout llExperiencesTitleBanner,
      LinearLayout llWaterControllerTitile, LinearLayout llWaterLevel, TextView loadLess,
      TextView loadMore, TextView loadMoreHistory, LinearLayout noRecentActivityLayout,
      NestedScrollView recentActivityLayout, ConstraintLayout recentLayoutHistory,
      RecyclerView recyclerview, RecyclerView recyclerviewHistory, RelativeLayout rlStatusSection,
      RecyclerView rvExperiences, SeekBar sbWaterController, TextView tvBody,
      TextView tvCfSubDeviceName, TextView tvDurationValue, TextView tvExperiences,
      TextView tvLimitType, TextView tvLinkedController, TextView tvLinkedControllerSubtitle,
      TextView tvLinkedDeviceTitle, TextView tvNoRecentActivityLabel,
      TextView tvRecentActivityTitle, TextView tvSprayDescription, TextView tvSprayTitle,
      TextView tvWaterController, TextView tvWaterUpdatedValue, TextView tvWaterUsage,
      AppCompatTextView tvWaterValue, WaterControllerLimitTypeComponent wcLimitComponent,
      FrameLayout wcLimitFrame) {
    // The binding component, root view and local field count go to ViewDataBinding first, because
    // Java requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.btnAddWaterController = btnAddWaterController;
    this.cfExperienceSubtitle2 = cfExperienceSubtitle2;
    this.clLayout = clLayout;
    this.constid = constid;
    this.cvLinkedMainDevice = cvLinkedMainDevice;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.hubShowcase = hubShowcase;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.ivPowerWaterController = ivPowerWaterController;
    this.ivWcStatusInfo = ivWcStatusInfo;
    this.layoutBattery = layoutBattery;
    this.layoutDesc = layoutDesc;
    this.layoutIncs = layoutIncs;
    this.layoutLimitType = layoutLimitType;
    this.layoutSprayType = layoutSprayType;
    this.layoutSprayTypeControls = layoutSprayTypeControls;
    this.llControllersTitleBanner = llControllersTitleBanner;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.llWaterControllerTitile = llWaterControllerTitile;
    this.llWaterLevel = llWaterLevel;
    this.loadLess = loadLess;
    this.loadMore = loadMore;
    this.loadMoreHistory = loadMoreHistory;
    this.noRecentActivityLayout = noRecentActivityLayout;
    this.recentActivityLayout = recentActivityLayout;
    this.recentLayoutHistory = recentLayoutHistory;
    this.recyclerview = recyclerview;
    this.recyclerviewHistory = recyclerviewHistory;
    this.rlStatusSection = rlStatusSection;
    this.rvExperiences = rvExperiences;
    this.sbWaterController = sbWaterController;
    this.tvBody = tvBody;
    this.tvCfSubDeviceName = tvCfSubDeviceName;
    this.tvDurationValue = tvDurationValue;
    this.tvExperiences = tvExperiences;
    this.tvLimitType = tvLimitType;
    this.tvLinkedController = tvLinkedController;
    this.tvLinkedControllerSubtitle = tvLinkedControllerSubtitle;
    this.tvLinkedDeviceTitle = tvLinkedDeviceTitle;
    this.tvNoRecentActivityLabel = tvNoRecentActivityLabel;
    this.tvRecentActivityTitle = tvRecentActivityTitle;
    this.tvSprayDescription = tvSprayDescription;
    this.tvSprayTitle = tvSprayTitle;
    this.tvWaterController = tvWaterController;
    this.tvWaterUpdatedValue = tvWaterUpdatedValue;
    this.tvWaterUsage = tvWaterUsage;
    this.tvWaterValue = tvWaterValue;
    this.wcLimitComponent = wcLimitComponent;
    this.wcLimitFrame = wcLimitFrame;
  }

  /**
   * Accepts null, as the annotation allows. A call on this type dispatches to the subclass, and
   * getViewModel only returns what that subclass has put into mViewModel.
   */
  public abstract void setViewModel(@Nullable WaterControllerHubDeviceViewModel viewModel);

  @Nullable
  public WaterControllerHubDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Works the same way as setViewModel, but for the UtilMethods variable kept in mUtils.
   */
  public abstract void setUtils(@Nullable UtilMethods utils);

  @Nullable
  public UtilMethods getUtils() {
    return mUtils;
  }

  @NonNull
  public static WaterControllerHubDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerHubDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterControllerHubDeviceFragmentBinding>inflateInternal(inflater, R.layout.water_controller_hub_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterControllerHubDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerHubDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaterControllerHubDeviceFragmentBinding>inflateInternal(inflater, R.layout.water_controller_hub_device_fragment, null, false, component);
  }

  @NonNull
  public static WaterControllerHubDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerHubDeviceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WaterControllerHubDeviceFragmentBinding)bind(component, view, R.layout.water_controller_hub_device_fragment);
  }
}
