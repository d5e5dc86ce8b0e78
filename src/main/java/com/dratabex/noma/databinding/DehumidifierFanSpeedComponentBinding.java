/*
 * Holds the fan speed layout's two text views, tvButtonFast and tvButtonSlow, and provides static
 * factories that inflate the layout or bind an existing view. Each factory without a component
 * argument forwards to its deprecated overload with DataBindingUtil.getDefaultComponent(), and
 * those overloads call ViewDataBinding's inflateInternal or bind with the fan speed layout id. No
 * variable is declared, so the binding serves only to reach the root and these two views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.dehumidifier_fan_speed_component; the subclass does the binding work.
 */
public abstract class DehumidifierFanSpeedComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvButtonFast;

  @NonNull
  public final android.widget.TextView tvButtonSlow;

  /**
   * DehumidifierFanSpeedComponentBindingImpl passes bindings[1] as the fast view and bindings[2]
   * as the slow view, with zero watched fields.
   */
  protected DehumidifierFanSpeedComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvButtonFast, android.widget.TextView tvButtonSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonFast = tvButtonFast;
    this.tvButtonSlow = tvButtonSlow;
  }

  @NonNull
  public static DehumidifierFanSpeedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload so both inflate paths end in one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierFanSpeedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DehumidifierFanSpeedComponentBinding>inflateInternal(inflater, R.layout.dehumidifier_fan_speed_component, root, attachToRoot, component);
  }

  @NonNull
  public static DehumidifierFanSpeedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierFanSpeedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<DehumidifierFanSpeedComponentBinding>inflateInternal(inflater, R.layout.dehumidifier_fan_speed_component, null, false, component);
  }

  public static DehumidifierFanSpeedComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DehumidifierFanSpeedComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the fan speed layout.
    return (DehumidifierFanSpeedComponentBinding)bind(component, view, R.layout.dehumidifier_fan_speed_component);
  }
}
