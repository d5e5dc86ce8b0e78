/*
 * Holds typed references to the views of the fragment_settings_ac_device layout plus a
 * SettingsACDeviceViewModel slot, so fragment code can reach each widget without looking it up by
 * id. Callers get an instance from the static inflate overloads, which inflate that layout
 * resource, or from the bind overloads, which wrap a view that is already inflated. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed. The view model starts null;
 * it is read through getViewModel and set through the abstract setViewModel.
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
import com.dratabex.noma.ui.device.util.ACUnitLightsComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract base: the widget fields and the view-model slot live here, but setViewModel has no body
 * in this class, so a subclass must supply it.
 */
public abstract class FragmentSettingsAcDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteDevice;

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
   * Typed as the app's own ACUnitLightsComponent rather than a platform widget, so callers can use
   * that component's own methods through this field without a cast.
   */
  @NonNull
  public final ACUnitLightsComponent unitLightsComponent;

  @Bindable
  protected SettingsACDeviceViewModel mViewModel;

  /**
   * Receives every view from the inflated layout. _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding first, then each view is stored once in its final field, so the references
   * cannot change for the life of the binding.
   */
  protected FragmentSettingsAcDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteDevice, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ImageView ivSettingsDevice, LinearLayout layoutDeleteButton, LinearLayout llSettingsDeviceRoomTitle,
      LinearLayout lnlAirFilter, LinearLayout lnlDeleteDevice, LinearLayout lnlLedLight,
      LinearLayout lnlNotification, LinearLayout lnlUnitLights, LinearLayout lnlWaterTank,
      ConstraintLayout mainContent, ProgressBar progressBar, Switch switchLedNotifications,
      Switch switchNotifications, Guideline topGuideline, TextView tvAirFilterGuide, TextView tvAirFilterTitle,
      TextView tvDeviceInformation, TextView tvDeviceSettingsRoom, TextView tvEmptyWaterTankGuide,
      TextView tvGroupDevice, TextView tvHouseholdSettings, TextView tvInstallationGuide,
      TextView tvNotifications, TextView tvPropertyNotifications, TextView tvUnitsType,
      ACUnitLightsComponent unitLightsComponent) {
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
   * Abstract here, and it accepts null; how a new view model reaches mViewModel and the views is
   * up to the subclass.
   */
  public abstract void setViewModel(@Nullable SettingsACDeviceViewModel viewModel);

  @Nullable
  public SettingsACDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the binding
   * component to the four-argument inflate.
   */
  @NonNull
  public static FragmentSettingsAcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_settings_ac_device through ViewDataBinding.inflateInternal; parent
   * and attachToParent act as in LayoutInflater.inflate, so passing true adds the new root to
   * parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsAcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAcDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_ac_device, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent by delegating to the two-argument overload with the default binding
   * component.
   */
  @NonNull
  public static FragmentSettingsAcDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToParent, so the root comes back detached and nothing
   * resolves its layout params against a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsAcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAcDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_ac_device, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one, using the default binding
   * component.
   */
  public static FragmentSettingsAcDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, the view and R.layout.fragment_settings_ac_device to
   * ViewDataBinding.bind, then casts the result to this type.
   */
  @Deprecated
  public static FragmentSettingsAcDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsAcDeviceBinding)bind(component, view, R.layout.fragment_settings_ac_device);
  }
}
