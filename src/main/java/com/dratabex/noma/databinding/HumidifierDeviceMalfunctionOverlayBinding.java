/*
 * Declares the binding type for the malfunction overlay layout. It holds the call-support button,
 * the heading text and the icon view, plus a bindable DeviceDeHumidifierViewModel. The static
 * inflate and bind overloads all end in inflateInternal or bind with the
 * humidifier_device_malfunction_overlay layout; the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass.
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
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HumidifierDeviceMalfunctionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallSupport;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it as stored, and it
   * may be null before the first call.
   */
  @Bindable
  protected DeviceDeHumidifierViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * from the subclass's binding array.
   */
  protected HumidifierDeviceMalfunctionOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCallSupport, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable DeviceDeHumidifierViewModel viewModel);

  @Nullable
  public DeviceDeHumidifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HumidifierDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HumidifierDeviceMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.humidifier_device_malfunction_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static HumidifierDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller has to add
    // the root view to a parent.
    return ViewDataBinding.<HumidifierDeviceMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.humidifier_device_malfunction_overlay, null, false, component);
  }

  public static HumidifierDeviceMalfunctionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidifierDeviceMalfunctionOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id is given here to
    // pick the binding class.
    return (HumidifierDeviceMalfunctionOverlayBinding)bind(component, view, R.layout.humidifier_device_malfunction_overlay);
  }
}
