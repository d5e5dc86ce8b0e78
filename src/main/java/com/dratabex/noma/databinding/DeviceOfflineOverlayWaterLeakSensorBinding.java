/*
 * Gives the water leak sensor's offline overlay a typed binding with a troubleshoot button, a
 * heading and an icon, plus a WaterLeakSensorDeviceViewModel. The subclass fills the three view
 * fields from its slot array at construction and implements setViewModel. The static inflate and
 * bind methods build or wrap the layout through the data binding library and return it as this
 * type.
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
 * Binding for R.layout.device_offline_overlay_water_leak_sensor; the subclass does the binding work.
 */
public abstract class DeviceOfflineOverlayWaterLeakSensorBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel. The subclass reads it at click time, so while it is null
   * the troubleshoot button does nothing.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel mViewModel;

  /**
   * The three view fields are final and assigned once in the constructor, so they point at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnTroubleshoot;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.ImageView offlineIcon;

  protected DeviceOfflineOverlayWaterLeakSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnTroubleshoot, android.widget.TextView heading,
      android.widget.ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<DeviceOfflineOverlayWaterLeakSensorBinding>inflateInternal(inflater, R.layout.device_offline_overlay_water_leak_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOfflineOverlayWaterLeakSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<DeviceOfflineOverlayWaterLeakSensorBinding>inflateInternal(inflater, R.layout.device_offline_overlay_water_leak_sensor, null, false, component);
  }

  public static DeviceOfflineOverlayWaterLeakSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOfflineOverlayWaterLeakSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (DeviceOfflineOverlayWaterLeakSensorBinding)bind(component, view, R.layout.device_offline_overlay_water_leak_sensor);
  }
}
