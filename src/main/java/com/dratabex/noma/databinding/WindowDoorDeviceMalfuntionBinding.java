/*
 * Declares the binding for the window/door malfunction layout: two MaterialButtons, a heading, a
 * NestedScrollView, an offline icon and a battery-low message, plus a
 * WindowDoorSensorDeviceViewModel variable. The subclass fills the view fields once in its
 * constructor and implements setViewModel, which drives the heading text and the click handling.
 * Factories pass this layout id through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class WindowDoorDeviceMalfuntionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRemindMe;

  @NonNull
  public final MaterialButton btnShowMeHowMalfunc;

  @NonNull
  public final TextView heading;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final TextView tvBatteryLowMessage;

  /**
   * Marked Bindable so the view model acts as a layout variable. It stays null until setViewModel
   * or setVariable assigns it, and any code reading it must allow for that.
   */
  @Bindable
  protected WindowDoorSensorDeviceViewModel mViewModel;

  protected WindowDoorDeviceMalfuntionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRemindMe, MaterialButton btnShowMeHowMalfunc,
      TextView heading, NestedScrollView nestedScroll, ImageView offlineIcon,
      TextView tvBatteryLowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemindMe = btnRemindMe;
    this.btnShowMeHowMalfunc = btnShowMeHowMalfunc;
    this.heading = heading;
    this.nestedScroll = nestedScroll;
    this.offlineIcon = offlineIcon;
    this.tvBatteryLowMessage = tvBatteryLowMessage;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable WindowDoorSensorDeviceViewModel viewModel);

  @Nullable
  public WindowDoorSensorDeviceViewModel getViewModel() {
    // Returns null when no view model has been set or null was passed.
    return mViewModel;
  }

  @NonNull
  public static WindowDoorDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowDoorDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, and when attachToRoot is true the result is added to root.
    return ViewDataBinding.<WindowDoorDeviceMalfuntionBinding>inflateInternal(inflater, R.layout.window_door_device_malfuntion, root, attachToRoot, component);
  }

  @NonNull
  public static WindowDoorDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters come from whatever later adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowDoorDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WindowDoorDeviceMalfuntionBinding>inflateInternal(inflater, R.layout.window_door_device_malfuntion, null, false, component);
  }

  public static WindowDoorDeviceMalfuntionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowDoorDeviceMalfuntionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WindowDoorDeviceMalfuntionBinding)bind(component, view, R.layout.window_door_device_malfuntion);
  }
}
