/*
 * Abstract binding for the garage door opener malfunction overlay layout. It exposes the
 * call-support button, the heading and the icon, and holds a bindable view model that subclasses
 * set. Each static inflate and bind entry point resolves to the gdo_device_malfunction_overlay
 * layout, using either the default binding component or the one given.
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
import com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class GdoDeviceMalfunctionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallSupport;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * The base class stores this field, and setViewModel in a subclass assigns it. getViewModel
   * returns null until a view model is set.
   */
  @Bindable
  protected DeviceGarageDoorOpenerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected GdoDeviceMalfunctionOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCallSupport, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable DeviceGarageDoorOpenerViewModel viewModel);

  @Nullable
  public DeviceGarageDoorOpenerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates through the default component. attachToRoot follows LayoutInflater's rule and only
   * takes effect when root is non-null.
   */
  @NonNull
  public static GdoDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdoDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    return ViewDataBinding.<GdoDeviceMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.gdo_device_malfunction_overlay, root, attachToRoot, _component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static GdoDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdoDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<GdoDeviceMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.gdo_device_malfunction_overlay, null, false, _component);
  }

  /**
   * Binds an already inflated view from this layout. The cast assumes the view came from
   * gdo_device_malfunction_overlay.
   */
  public static GdoDeviceMalfunctionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GdoDeviceMalfunctionOverlayBinding bind(@NonNull View view,
      @Nullable Object _component) {
    return (GdoDeviceMalfunctionOverlayBinding)bind(_component, view, R.layout.gdo_device_malfunction_overlay);
  }
}
