/*
 * Gives typed access to the views of the component_unit_lights_switch layout: an
 * android.widget.Switch and a title TextView, stored in public final fields. A concrete subclass
 * finds the views and passes them to the protected constructor. Instances are created through the
 * inflate overloads, each ending in ViewDataBinding.inflateInternal with this layout id, or
 * through bind on a view already inflated from this layout. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.component_unit_lights_switch; the subclass does the binding work.
 */
public abstract class ComponentUnitLightsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Switch switchUnitHumid;

  @NonNull
  public final android.widget.TextView tvHumidUnitTitle;

  /**
   * Both fields are final and set only here, so the subclass must supply the switch and the title
   * before the binding is usable.
   */
  protected ComponentUnitLightsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Switch switchUnitHumid, android.widget.TextView tvHumidUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchUnitHumid = switchUnitHumid;
    this.tvHumidUnitTitle = tvHumidUnitTitle;
  }

  @NonNull
  public static ComponentUnitLightsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload, keeping the parent and attach
    // flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUnitLightsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentUnitLightsSwitchBinding>inflateInternal(inflater, R.layout.component_unit_lights_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentUnitLightsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form used when no parent is known; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUnitLightsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: parent null and attachToRoot false.
    return ViewDataBinding.<ComponentUnitLightsSwitchBinding>inflateInternal(inflater, R.layout.component_unit_lights_switch, null, false, component);
  }

  public static ComponentUnitLightsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentUnitLightsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base class finds for this layout id is cast back to this type.
    return (ComponentUnitLightsSwitchBinding)bind(component, view, R.layout.component_unit_lights_switch);
  }
}
