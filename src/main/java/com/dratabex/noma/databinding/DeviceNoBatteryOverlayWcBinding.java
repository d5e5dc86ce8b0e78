/*
 * Gives the no-battery overlay layout a typed binding that carries a
 * WaterControllerHubDeviceViewModel. Its static inflate and bind methods create the views, or wrap
 * existing ones, through the data binding library and return them as this type. The concrete
 * subclass implements setViewModel and the dirty-flag rebind.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.device_no_battery_overlay_wc; the subclass does the binding work.
 */
public abstract class DeviceNoBatteryOverlayWcBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also marks it dirty; getViewModel returns null
   * until then.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel mViewModel;

  protected DeviceNoBatteryOverlayWcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceNoBatteryOverlayWcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoBatteryOverlayWcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<DeviceNoBatteryOverlayWcBinding>inflateInternal(inflater, R.layout.device_no_battery_overlay_wc, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNoBatteryOverlayWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoBatteryOverlayWcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params by a container.
    return ViewDataBinding.<DeviceNoBatteryOverlayWcBinding>inflateInternal(inflater, R.layout.device_no_battery_overlay_wc, null, false, component);
  }

  public static DeviceNoBatteryOverlayWcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNoBatteryOverlayWcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DeviceNoBatteryOverlayWcBinding)bind(component, view, R.layout.device_no_battery_overlay_wc);
  }
}
