/*
 * Typed holder for the window/door sensor offline overlay layout. It exposes the troubleshoot
 * button, heading and icon as final fields, keeps the bindable view model, and offers static
 * inflate and bind factories. The constructor is protected, so outside code gets an instance only
 * through these factories, which ask the data binding runtime for the binding object of this
 * layout id. A subclass implements setViewModel to store into mViewModel, which getViewModel
 * returns.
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

public abstract class DeviceOfflineOverlayWindowDoorSensorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Stays null until a subclass's setViewModel stores a value, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected WindowDoorSensorDeviceViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The window/door
   * implementation passes 0 because it observes nothing but the view model reference.
   */
  protected DeviceOfflineOverlayWindowDoorSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable WindowDoorSensorDeviceViewModel viewModel);

  @Nullable
  public WindowDoorSensorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceOfflineOverlayWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOfflineOverlayWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_offline_overlay_window_door_sensor under root and attaches the view only
    // when attachToRoot is true. Returns the binding the runtime creates for that layout.
    return ViewDataBinding.<DeviceOfflineOverlayWindowDoorSensorBinding>inflateInternal(inflater, R.layout.device_offline_overlay_window_door_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOfflineOverlayWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOfflineOverlayWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout standalone, with no layout params from a
    // parent.
    return ViewDataBinding.<DeviceOfflineOverlayWindowDoorSensorBinding>inflateInternal(inflater, R.layout.device_offline_overlay_window_door_sensor, null, false, component);
  }

  public static DeviceOfflineOverlayWindowDoorSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOfflineOverlayWindowDoorSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from this same
    // layout.
    return (DeviceOfflineOverlayWindowDoorSensorBinding)bind(component, view, R.layout.device_offline_overlay_window_door_sensor);
  }
}
