/*
 * Collects the views of the fragment_settings_water_leak_sensor_device layout into final fields
 * and pairs them with a bindable SettingsWaterLeakSensorDeviceViewModel. Callers get an instance
 * either by inflating the layout through the inflate overloads or by wrapping an inflated tree
 * through bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call into ViewDataBinding with this layout id. The view
 * model field is the only state that changes after construction.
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
import com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The class is abstract; it declares the view fields and the accessor, and leaves setViewModel to
 * a subclass.
 */
public abstract class FragmentSettingsWaterLeakSensorDeviceBinding extends ViewDataBinding {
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

  /**
   * lnlAttachingDrainHose is a container separate from tvAttachDrainHose, so hiding the row and
   * changing its text are different operations.
   */
  @NonNull
  public final LinearLayout lnlAttachingDrainHose;

  @NonNull
  public final LinearLayout lnlDeleteDevice;

  @NonNull
  public final LinearLayout lnlLedLight;

  @NonNull
  public final LinearLayout lnlNotification;

  @NonNull
  public final LinearLayout lnlWaterLevel;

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
  public final TextView tvAttachDrainHose;

  @NonNull
  public final TextView tvDeviceInformation;

  /**
   * Despite the tv prefix, this field is a LinearLayout, so TextView methods such as setText
   * cannot be called on it.
   */
  @NonNull
  public final LinearLayout tvDeviceSettingsRoom;

  @NonNull
  public final TextView tvEmptyWaterTankGuide;

  /**
   * Also a LinearLayout, not a TextView; treat it as a row container.
   */
  @NonNull
  public final LinearLayout tvGroupDevice;

  @NonNull
  public final TextView tvHouseholdSettings;

  @NonNull
  public final TextView tvInstallationGuide;

  @NonNull
  public final TextView tvNotifications;

  /**
   * A LinearLayout like the two above; only its children, not this field, can hold text.
   */
  @NonNull
  public final LinearLayout tvPropertyNotifications;

  @Bindable
  protected SettingsWaterLeakSensorDeviceViewModel mViewModel;

  /**
   * The caller passes each view in exactly this order, so the parameter list and the assignments
   * below must stay in step with it.
   */
  protected FragmentSettingsWaterLeakSensorDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteDevice, Guideline btnEndGuideline,
      Guideline btnStartGuideline, ImageView ivSettingsDevice, LinearLayout layoutDeleteButton,
      LinearLayout llSettingsDeviceRoomTitle, LinearLayout lnlAirFilter,
      LinearLayout lnlAttachingDrainHose, LinearLayout lnlDeleteDevice, LinearLayout lnlLedLight,
      LinearLayout lnlNotification, LinearLayout lnlWaterLevel, ConstraintLayout mainContent,
      ProgressBar progressBar, Switch switchLedNotifications, Switch switchNotifications,
      Guideline topGuideline, TextView tvAirFilterGuide, TextView tvAirFilterTitle,
      TextView tvAttachDrainHose, TextView tvDeviceInformation,
      LinearLayout tvDeviceSettingsRoom, TextView tvEmptyWaterTankGuide,
      LinearLayout tvGroupDevice, TextView tvHouseholdSettings, TextView tvInstallationGuide,
      TextView tvNotifications, LinearLayout tvPropertyNotifications) {
    // Runs first, as Java requires, so the base class holds the component and the root view before
    // the view fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivSettingsDevice = ivSettingsDevice;
    this.layoutDeleteButton = layoutDeleteButton;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlAirFilter = lnlAirFilter;
    this.lnlAttachingDrainHose = lnlAttachingDrainHose;
    this.lnlDeleteDevice = lnlDeleteDevice;
    this.lnlLedLight = lnlLedLight;
    this.lnlNotification = lnlNotification;
    this.lnlWaterLevel = lnlWaterLevel;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.switchLedNotifications = switchLedNotifications;
    this.switchNotifications = switchNotifications;
    this.topGuideline = topGuideline;
    this.tvAirFilterGuide = tvAirFilterGuide;
    this.tvAirFilterTitle = tvAirFilterTitle;
    this.tvAttachDrainHose = tvAttachDrainHose;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvDeviceSettingsRoom = tvDeviceSettingsRoom;
    this.tvEmptyWaterTankGuide = tvEmptyWaterTankGuide;
    this.tvGroupDevice = tvGroupDevice;
    this.tvHouseholdSettings = tvHouseholdSettings;
    this.tvInstallationGuide = tvInstallationGuide;
    this.tvNotifications = tvNotifications;
    this.tvPropertyNotifications = tvPropertyNotifications;
  }

  /**
   * Abstract, so the step that pushes a new view model into the views is defined by a subclass;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable SettingsWaterLeakSensorDeviceViewModel viewModel);

  @Nullable
  public SettingsWaterLeakSensorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsWaterLeakSensorDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag through to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWaterLeakSensorDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so this overload can only produce a binding for the leak sensor
    // settings layout.
    return ViewDataBinding.<FragmentSettingsWaterLeakSensorDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_water_leak_sensor_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsWaterLeakSensorDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent variant; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWaterLeakSensorDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with a null parent and left unattached, so layout parameters are
    // applied only once a parent adds it.
    return ViewDataBinding.<FragmentSettingsWaterLeakSensorDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_water_leak_sensor_device, null, false, component);
  }

  @NonNull
  public static FragmentSettingsWaterLeakSensorDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWaterLeakSensorDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id, and the cast narrows it to
    // this class.
    return (FragmentSettingsWaterLeakSensorDeviceBinding)bind(component, view, R.layout.fragment_settings_water_leak_sensor_device);
  }
}
