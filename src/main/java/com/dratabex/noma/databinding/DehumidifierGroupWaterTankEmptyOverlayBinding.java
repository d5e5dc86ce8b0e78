/*
 * Gives typed access to the water tank empty overlay, a layout with no named child views and no
 * bound variable, through static factories that inflate it or bind an existing view. The factories
 * without a component argument forward to their deprecated overloads using
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding's inflateInternal or bind
 * with the overlay layout id. Only the root view is reachable through the binding.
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
 * Binding for R.layout.dehumidifier_group_water_tank_empty_overlay; the subclass does the binding work.
 */
public abstract class DehumidifierGroupWaterTankEmptyOverlayBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; DehumidifierGroupWaterTankEmptyOverlayBindingImpl passes zero watched
   * fields.
   */
  protected DehumidifierGroupWaterTankEmptyOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DehumidifierGroupWaterTankEmptyOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierGroupWaterTankEmptyOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DehumidifierGroupWaterTankEmptyOverlayBinding>inflateInternal(inflater, R.layout.dehumidifier_group_water_tank_empty_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static DehumidifierGroupWaterTankEmptyOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierGroupWaterTankEmptyOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached until the caller adds it.
    return ViewDataBinding.<DehumidifierGroupWaterTankEmptyOverlayBinding>inflateInternal(inflater, R.layout.dehumidifier_group_water_tank_empty_overlay, null, false, component);
  }

  public static DehumidifierGroupWaterTankEmptyOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DehumidifierGroupWaterTankEmptyOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the water tank empty overlay layout.
    return (DehumidifierGroupWaterTankEmptyOverlayBinding)bind(component, view, R.layout.dehumidifier_group_water_tank_empty_overlay);
  }
}
