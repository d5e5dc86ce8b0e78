/*
 * Declares the binding for the malfunction_wc_overlay layout. The call-support button, heading and
 * offline icon are exposed as public final fields, and a WaterControllerHubDeviceViewModel is held
 * in mViewModel. Subclasses receive the three views in the constructor and implement setViewModel,
 * while getViewModel returns the last stored model, which is null before any set. The static
 * inflate overloads create the layout from a LayoutInflater, and bind wraps an existing root view.
 * The forms without a component use DataBindingUtil's default one.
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
 * Binding for R.layout.malfunction_wc_overlay; the subclass does the binding work.
 */
public abstract class MalfunctionWcOverlayBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCallSupport;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.ImageView offlineIcon;

  @Bindable
  protected com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel mViewModel;

  /**
   * Stores views that the caller has already located in the layout. Being final, they stay fixed
   * for the binding's life.
   */
  protected MalfunctionWcOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnCallSupport, android.widget.TextView heading, android.widget.ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MalfunctionWcOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MalfunctionWcOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<MalfunctionWcOverlayBinding>inflateInternal(inflater, R.layout.malfunction_wc_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static MalfunctionWcOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MalfunctionWcOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<MalfunctionWcOverlayBinding>inflateInternal(inflater, R.layout.malfunction_wc_overlay, null, false, component);
  }

  public static MalfunctionWcOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MalfunctionWcOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of malfunction_wc_overlay and returns the binding for it under this
    // type.
    return (MalfunctionWcOverlayBinding)bind(component, view, R.layout.malfunction_wc_overlay);
  }
}
