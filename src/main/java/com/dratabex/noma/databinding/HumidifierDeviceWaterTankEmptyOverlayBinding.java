/*
 * Declares the binding type for the humidifier_device_water_tank_empty_overlay layout: three view
 * references and a bindable DeviceHumidifierViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads called without a component use
 * DataBindingUtil.getDefaultComponent. setViewModel is abstract; the implementing class stores the
 * model and schedules a rebind.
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
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HumidifierDeviceWaterTankEmptyOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMeHow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected DeviceHumidifierViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; the three views
   * are already resolved by the caller.
   */
  protected HumidifierDeviceWaterTankEmptyOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShowMeHow, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMeHow = btnShowMeHow;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable DeviceHumidifierViewModel viewModel);

  @Nullable
  public DeviceHumidifierViewModel getViewModel() {
    // Returns the last model set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static HumidifierDeviceWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDeviceWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return ViewDataBinding.<HumidifierDeviceWaterTankEmptyOverlayBinding>inflateInternal(inflater, R.layout.humidifier_device_water_tank_empty_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static HumidifierDeviceWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDeviceWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated on its own and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<HumidifierDeviceWaterTankEmptyOverlayBinding>inflateInternal(inflater, R.layout.humidifier_device_water_tank_empty_overlay, null, false, component);
  }

  public static HumidifierDeviceWaterTankEmptyOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidifierDeviceWaterTankEmptyOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists and checks it against this layout id; the result is cast to
    // this type.
    return (HumidifierDeviceWaterTankEmptyOverlayBinding)bind(component, view, R.layout.humidifier_device_water_tank_empty_overlay);
  }
}
