/*
 * Declares the view fields and the view model slot for the water leak sensor malfunction layout,
 * and offers ways to create a binding for it. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. Those overloads hand
 * the layout id water_leak_device_malfuntion to ViewDataBinding. The view model field is written
 * only by setViewModel, which concrete subclasses must provide.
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
import com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class WaterLeakDeviceMalfuntionBinding extends ViewDataBinding {
  /**
   * Subclasses pass the views they located in this order; _localFieldCount is the number of
   * observables they watch.
   */
  protected WaterLeakDeviceMalfuntionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRemindMe, MaterialButton btnShowMeHowMalfunc,
      TextView heading, ImageView offlineIcon, TextView tvBatteryLowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemindMe = btnRemindMe;
    this.btnShowMeHowMalfunc = btnShowMeHowMalfunc;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
    this.tvBatteryLowMessage = tvBatteryLowMessage;
  }

  public final MaterialButton btnRemindMe;

  public final MaterialButton btnShowMeHowMalfunc;

  public final TextView heading;

  public final ImageView offlineIcon;

  public final TextView tvBatteryLowMessage;

  @Bindable
  protected WaterLeakSensorDeviceViewModel mViewModel;

  public abstract void setViewModel(@Nullable WaterLeakSensorDeviceViewModel viewModel);

  @Nullable
  public WaterLeakSensorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WaterLeakDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterLeakDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterLeakDeviceMalfuntionBinding>inflateInternal(inflater, R.layout.water_leak_device_malfuntion, root, attachToRoot, component);
  }

  @NonNull
  public static WaterLeakDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterLeakDeviceMalfuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<WaterLeakDeviceMalfuntionBinding>inflateInternal(inflater, R.layout.water_leak_device_malfuntion, null, false, component);
  }

  public static WaterLeakDeviceMalfuntionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterLeakDeviceMalfuntionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (WaterLeakDeviceMalfuntionBinding)bind(component, view, R.layout.water_leak_device_malfuntion);
  }
}
