/*
 * Keeps final references to every view in the fragment_settings_water_controller_hub_device
 * layout, along with a bindable WaterControllerHubSettingsViewModel. The inflate methods create
 * the views from that layout and wrap them in this binding. The bind methods wrap an existing tree
 * from the same layout. The component-free overloads look up DataBindingUtil.getDefaultComponent()
 * and delegate, so all routes reach inflateInternal or ViewDataBinding.bind with the same fixed
 * layout id.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Being abstract, this type fixes the view fields and the accessors, while setViewModel is left
 * for a subclass to implement.
 */
public abstract class FragmentSettingsWaterControllerHubDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteDevice;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  /**
   * This field is typed as CardView, so card-specific calls such as changing elevation or corner
   * radius are available on it directly.
   */
  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final LinearLayout layoutDeleteButton;

  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final LinearLayout lnlBuyBat;

  @NonNull
  public final LinearLayout lnlNotification;

  @NonNull
  public final LinearLayout lnlRainDelay;

  @NonNull
  public final LinearLayout lnlSafetyShutoff;

  @NonNull
  public final LinearLayout lnlWaterControllerBattery;

  /**
   * onlineStatus is an ImageView, so a status is shown by swapping its drawable or tint rather
   * than by setting text.
   */
  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * settingTitle and settingSubtitle are separate TextViews; updating one does not affect the
   * other.
   */
  @NonNull
  public final TextView settingSubtitle;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAttachDrainHose;

  @NonNull
  public final TextView tvDeviceInformation;

  @NonNull
  public final TextView tvDeviceSettingsRoom;

  @NonNull
  public final TextView tvEmptyWaterTankGuide;

  @NonNull
  public final TextView tvGroupDevice;

  @NonNull
  public final TextView tvHouseholdSettings;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPropertyNotifications;

  @NonNull
  public final TextView tvRainDelay;

  @NonNull
  public final TextView tvSafetyShutoff;

  @Bindable
  protected WaterControllerHubSettingsViewModel mViewModel;

  /**
   * The views arrive already resolved, in this fixed order; if the list or its order changes, the
   * caller that passes them must change to match.
   */
  protected FragmentSettingsWaterControllerHubDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteDevice, Guideline btnEndGuideline,
      Guideline btnStartGuideline, CardView cvItemRoom, TextView dayTv, ImageView ivSettingsDevice,
      LinearLayout layoutDeleteButton, LinearLayout llSettingsDeviceRoomTitle, LinearLayout lnlBuyBat,
      LinearLayout lnlNotification, LinearLayout lnlRainDelay, LinearLayout lnlSafetyShutoff,
      LinearLayout lnlWaterControllerBattery, ImageView onlineStatus, ProgressBar progressBar,
      TextView settingSubtitle, TextView settingTitle, Switch switchNotifications,
      Guideline topGuideline, TextView tvAttachDrainHose, TextView tvDeviceInformation,
      TextView tvDeviceSettingsRoom, TextView tvEmptyWaterTankGuide, TextView tvGroupDevice,
      TextView tvHouseholdSettings, TextView tvNotifications, TextView tvPropertyNotifications,
      TextView tvRainDelay, TextView tvSafetyShutoff) {
    // The base constructor must run before the fields are set; it records the component, the root
    // view and the count of tracked fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.cvItemRoom = cvItemRoom;
    this.dayTv = dayTv;
    this.ivSettingsDevice = ivSettingsDevice;
    this.layoutDeleteButton = layoutDeleteButton;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlBuyBat = lnlBuyBat;
    this.lnlNotification = lnlNotification;
    this.lnlRainDelay = lnlRainDelay;
    this.lnlSafetyShutoff = lnlSafetyShutoff;
    this.lnlWaterControllerBattery = lnlWaterControllerBattery;
    this.onlineStatus = onlineStatus;
    this.progressBar = progressBar;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
    this.switchNotifications = switchNotifications;
    this.topGuideline = topGuideline;
    this.tvAttachDrainHose = tvAttachDrainHose;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvDeviceSettingsRoom = tvDeviceSettingsRoom;
    this.tvEmptyWaterTankGuide = tvEmptyWaterTankGuide;
    this.tvGroupDevice = tvGroupDevice;
    this.tvHouseholdSettings = tvHouseholdSettings;
    this.tvNotifications = tvNotifications;
    this.tvPropertyNotifications = tvPropertyNotifications;
    this.tvRainDelay = tvRainDelay;
    this.tvSafetyShutoff = tvSafetyShutoff;
  }

  /**
   * The parameter is nullable, so passing null detaches the view model; the body is supplied by a
   * subclass because the method is abstract.
   */
  public abstract void setViewModel(@Nullable WaterControllerHubSettingsViewModel viewModel);

  @Nullable
  public WaterControllerHubSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsWaterControllerHubDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWaterControllerHubDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal does the inflation and returns a binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentSettingsWaterControllerHubDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_water_controller_hub_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsWaterControllerHubDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For inflating without a parent, such as in a dialog or a standalone view; the default
    // component is supplied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWaterControllerHubDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls with no parent and attachToRoot false, so the caller decides where the returned root
    // view is added.
    return ViewDataBinding.<FragmentSettingsWaterControllerHubDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_water_controller_hub_device, null, false, component);
  }

  @NonNull
  public static FragmentSettingsWaterControllerHubDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWaterControllerHubDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is cast back to this
    // class.
    return (FragmentSettingsWaterControllerHubDeviceBinding)bind(component, view, R.layout.fragment_settings_water_controller_hub_device);
  }
}
