/*
 * Holds typed references to the views of the fragment_settings_humidifier_device layout, plus the
 * view model bound to it, so callers reach each view through a field rather than by looking it up
 * by id. The static inflate methods build the view tree from that layout and return the binding.
 * The bind methods wrap a view tree that was already inflated from it. Each shorter overload
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes a component. All view
 * fields are final and set once in the constructor; only mViewModel changes afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel;
import com.dratabex.noma.ui.device.util.HumidifierUnitLightsComponent;
import com.google.android.material.button.MaterialButton;

/**
 * The class is abstract, so instances come only through inflate or bind; ViewDataBinding supplies
 * the root view and the rebinding machinery.
 */
public abstract class FragmentSettingsHumidifierDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteDevice;

  /**
   * The two button guidelines are layout anchors only; they are held here so positions can be
   * adjusted from code.
   */
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final LinearLayout layoutDeleteButton;

  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final LinearLayout lnlAirFilter;

  @NonNull
  public final LinearLayout lnlDeleteDevice;

  @NonNull
  public final LinearLayout lnlLedLight;

  @NonNull
  public final LinearLayout lnlNotification;

  @NonNull
  public final LinearLayout lnlUnitLights;

  @NonNull
  public final LinearLayout lnlWaterTank;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * The progress bar sits beside mainContent, so showing one and hiding the other is how a caller
   * would swap between loading and content.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch switchLedNotifications;

  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAirFilterGuide;

  @NonNull
  public final TextView tvAirFilterTitle;

  @NonNull
  public final TextView tvBuyFilter;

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
  public final TextView tvInstallationGuide;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPropertyNotifications;

  @NonNull
  public final TextView tvUnitsType;

  /**
   * This field uses a project component type rather than a platform widget, so the layout must
   * declare that exact class for the cast in the constructor's caller to succeed.
   */
  @NonNull
  public final HumidifierUnitLightsComponent unitLightsComponent;

  @Bindable
  protected SettingsACDeviceViewModel mViewModel;

  /**
   * The parameter order has to match the order in which the caller passes the inflated views.
   * _localFieldCount tells ViewDataBinding how many observable local fields it tracks for this
   * layout.
   */
  protected FragmentSettingsHumidifierDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteDevice, Guideline btnEndGuideline,
      Guideline btnStartGuideline, ImageView ivSettingsDevice, LinearLayout layoutDeleteButton,
      LinearLayout llSettingsDeviceRoomTitle, LinearLayout lnlAirFilter,
      LinearLayout lnlDeleteDevice, LinearLayout lnlLedLight, LinearLayout lnlNotification,
      LinearLayout lnlUnitLights, LinearLayout lnlWaterTank, ConstraintLayout mainContent,
      ProgressBar progressBar, Switch switchLedNotifications, Switch switchNotifications,
      Guideline topGuideline, TextView tvAirFilterGuide, TextView tvAirFilterTitle,
      TextView tvBuyFilter, TextView tvDeviceInformation, TextView tvDeviceSettingsRoom,
      TextView tvEmptyWaterTankGuide, TextView tvGroupDevice, TextView tvHouseholdSettings,
      TextView tvInstallationGuide, TextView tvNotifications, TextView tvPropertyNotifications,
      TextView tvUnitsType, HumidifierUnitLightsComponent unitLightsComponent) {
    // Java requires super to run first; it hands the base class the binding component and the root
    // view before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivSettingsDevice = ivSettingsDevice;
    this.layoutDeleteButton = layoutDeleteButton;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlAirFilter = lnlAirFilter;
    this.lnlDeleteDevice = lnlDeleteDevice;
    this.lnlLedLight = lnlLedLight;
    this.lnlNotification = lnlNotification;
    this.lnlUnitLights = lnlUnitLights;
    this.lnlWaterTank = lnlWaterTank;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.switchLedNotifications = switchLedNotifications;
    this.switchNotifications = switchNotifications;
    this.topGuideline = topGuideline;
    this.tvAirFilterGuide = tvAirFilterGuide;
    this.tvAirFilterTitle = tvAirFilterTitle;
    this.tvBuyFilter = tvBuyFilter;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvDeviceSettingsRoom = tvDeviceSettingsRoom;
    this.tvEmptyWaterTankGuide = tvEmptyWaterTankGuide;
    this.tvGroupDevice = tvGroupDevice;
    this.tvHouseholdSettings = tvHouseholdSettings;
    this.tvInstallationGuide = tvInstallationGuide;
    this.tvNotifications = tvNotifications;
    this.tvPropertyNotifications = tvPropertyNotifications;
    this.tvUnitsType = tvUnitsType;
    this.unitLightsComponent = unitLightsComponent;
  }

  /**
   * This is abstract, so how a new view model reaches the views is left to a subclass; the
   * annotation allows null, which clears the binding.
   */
  public abstract void setViewModel(@Nullable SettingsACDeviceViewModel viewModel);

  @Nullable
  public SettingsACDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsHumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHumidifierDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_humidifier_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the tree is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSettingsHumidifierDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_humidifier_device, null, false, component);
  }

  @NonNull
  public static FragmentSettingsHumidifierDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHumidifierDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id so it builds the matching binding; the cast
    // narrows its general return type to this class.
    return (FragmentSettingsHumidifierDeviceBinding)bind(component, view, R.layout.fragment_settings_humidifier_device);
  }
}
