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
 * Binding for R.layout.device_offline_overlay_water_leak_sensor; the subclass does the binding work.
 */
public abstract class DeviceOfflineOverlayWaterLeakSensorBinding extends ViewDataBinding {
  @Bindable
  protected com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel mViewModel;

  protected DeviceOfflineOverlayWaterLeakSensorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceOfflineOverlayWaterLeakSensorBinding>inflateInternal(inflater, R.layout.device_offline_overlay_water_leak_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceOfflineOverlayWaterLeakSensorBinding>inflateInternal(inflater, R.layout.device_offline_overlay_water_leak_sensor, null, false, component);
  }

  public static DeviceOfflineOverlayWaterLeakSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOfflineOverlayWaterLeakSensorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceOfflineOverlayWaterLeakSensorBinding)bind(component, view, R.layout.device_offline_overlay_water_leak_sensor);
  }
}
