/*
 * Binds the water controller's low-battery overlay. Five views of
 * device_battery_low_overlay_water_controller become final fields, and a
 * WaterControllerHubDeviceViewModel is held as the layout's bindable variable. The non-deprecated
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * deprecated forms, which call the ViewDataBinding helpers with this layout id. A binding is
 * obtained first and setViewModel is called afterwards; until then getViewModel returns null.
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
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DeviceBatteryLowOverlayWaterControllerBinding extends ViewDataBinding {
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

  /**
   * Meant to change through setViewModel, which in the Impl class also marks the dirty bit and
   * sends the change notification.
   */
  @Bindable
  protected WaterControllerHubDeviceViewModel mViewModel;

  protected DeviceBatteryLowOverlayWaterControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuyBatteriesNow, MaterialButton btnShowMeHow,
      TextView heading, ImageView offlineIcon, TextView tvBatteryLowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyBatteriesNow = btnBuyBatteriesNow;
    this.btnShowMeHow = btnShowMeHow;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
    this.tvBatteryLowMessage = tvBatteryLowMessage;
  }

  /**
   * DeviceBatteryLowOverlayWaterControllerBindingImpl stores the model, sets its dirty bit and
   * requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable WaterControllerHubDeviceViewModel viewModel);

  @Nullable
  public WaterControllerHubDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root together with attachToRoot true adds
    // the overlay to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceBatteryLowOverlayWaterControllerBinding>inflateInternal(inflater, R.layout.device_battery_low_overlay_water_controller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceBatteryLowOverlayWaterControllerBinding>inflateInternal(inflater, R.layout.device_battery_low_overlay_water_controller, null, false, component);
  }

  public static DeviceBatteryLowOverlayWaterControllerBinding bind(@NonNull View view) {
    // Works only on a view that is the root of this layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceBatteryLowOverlayWaterControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceBatteryLowOverlayWaterControllerBinding)bind(component, view, R.layout.device_battery_low_overlay_water_controller);
  }
}
