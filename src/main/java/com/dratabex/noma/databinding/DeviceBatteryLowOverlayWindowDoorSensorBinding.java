/*
 * Binds the battery-low overlay layout for a window/door sensor to a
 * WindowDoorSensorDeviceViewModel kept in the bindable mViewModel field. Every static inflate and
 * bind factory ends in ViewDataBinding's inflateInternal or bind with this one layout resource.
 * The short forms fill in DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel and the rebinding work, while callers reach the two buttons, heading, icon and
 * message text through the final view fields set once in the constructor.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DeviceBatteryLowOverlayWindowDoorSensorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuyBatteriesNow;

  @NonNull
  public final MaterialButton btnShowMeHow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final TextView tvBatteryLowMessage;

  @Bindable
  protected WindowDoorSensorDeviceViewModel mViewModel;

  /**
   * For subclasses only: _localFieldCount tells the base class how many observable fields it
   * tracks, and each view argument must already have been found under _root.
   */
  protected DeviceBatteryLowOverlayWindowDoorSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuyBatteriesNow, MaterialButton btnShowMeHow,
      TextView heading, ImageView offlineIcon, TextView tvBatteryLowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyBatteriesNow = btnBuyBatteriesNow;
    this.btnShowMeHow = btnShowMeHow;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
    this.tvBatteryLowMessage = tvBatteryLowMessage;
  }

  public abstract void setViewModel(@Nullable WindowDoorSensorDeviceViewModel viewModel);

  @Nullable
  public WindowDoorSensorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceBatteryLowOverlayWindowDoorSensorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the overlay's root comes back detached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBatteryLowOverlayWindowDoorSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<DeviceBatteryLowOverlayWindowDoorSensorBinding>inflateInternal(inflater, R.layout.device_battery_low_overlay_window_door_sensor, null, false, component);
  }

  @NonNull
  public static DeviceBatteryLowOverlayWindowDoorSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBatteryLowOverlayWindowDoorSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated views join root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<DeviceBatteryLowOverlayWindowDoorSensorBinding>inflateInternal(inflater, R.layout.device_battery_low_overlay_window_door_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceBatteryLowOverlayWindowDoorSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBatteryLowOverlayWindowDoorSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding registered for this layout resource, then narrows the
    // result to this type.
    return (DeviceBatteryLowOverlayWindowDoorSensorBinding)bind(component, view, R.layout.device_battery_low_overlay_window_door_sensor);
  }
}
