/*
 * Holds typed references to the views of the fragment_device_air_purifier layout, together with
 * the DeviceAirPurifierViewModel bound to them. Instances come from the static inflate methods,
 * which create the views from that layout, or from bind, which wraps an existing view of it. All
 * routes reach ViewDataBinding with the same layout id. The view model is read through
 * getViewModel and set only through the abstract setViewModel of a concrete subclass.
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
import com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierViewModel;
import com.dratabex.noma.ui.device.util.AirPurifierSpeedComponent;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDeviceAirPurifierBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuyFilter;

  @NonNull
  public final ImageView ivPowerAirPurifier;

  @NonNull
  public final AirPurifierSpeedComponent speedComponent;

  @NonNull
  public final TextView tvCancelTimerCard;

  @NonNull
  public final TextView tvTimerCard2;

  @NonNull
  public final TextView tvTimerCard4;

  @NonNull
  public final TextView tvTimerCard8;

  @Bindable
  protected DeviceAirPurifierViewModel mViewModel;

  /**
   * Each view argument is copied into the final field of the same name, so the set of views is
   * fixed once the binding exists. _localFieldCount goes to ViewDataBinding to size its
   * observed-field tracking.
   */
  protected FragmentDeviceAirPurifierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuyFilter, ImageView ivPowerAirPurifier,
      AirPurifierSpeedComponent speedComponent, TextView tvCancelTimerCard, TextView tvTimerCard2,
      TextView tvTimerCard4, TextView tvTimerCard8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyFilter = btnBuyFilter;
    this.ivPowerAirPurifier = ivPowerAirPurifier;
    this.speedComponent = speedComponent;
    this.tvCancelTimerCard = tvCancelTimerCard;
    this.tvTimerCard2 = tvTimerCard2;
    this.tvTimerCard4 = tvTimerCard4;
    this.tvTimerCard8 = tvTimerCard8;
  }

  /**
   * Abstract so the concrete binding chooses how the model reaches the views; null is accepted.
   */
  public abstract void setViewModel(
      @Nullable DeviceAirPurifierViewModel viewModel);

  @Nullable
  public DeviceAirPurifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<FragmentDeviceAirPurifierBinding>inflateInternal(inflater, R.layout.fragment_device_air_purifier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the default component is filled in here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view has no parent layout parameters until placed in
    // a container.
    return ViewDataBinding.<FragmentDeviceAirPurifierBinding>inflateInternal(inflater, R.layout.fragment_device_air_purifier, null, false, component);
  }

  public static FragmentDeviceAirPurifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAirPurifierBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding type that the library's bind returns.
    return (FragmentDeviceAirPurifierBinding)bind(component, view, R.layout.fragment_device_air_purifier);
  }
}
