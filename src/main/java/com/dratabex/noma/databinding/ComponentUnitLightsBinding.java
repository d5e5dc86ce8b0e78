/*
 * Gives typed access to the views of the component_unit_lights layout, two Material buttons and a
 * label, through public final fields. An instance comes from one of the inflate overloads, each of
 * which ends in ViewDataBinding.inflateInternal with this layout id, or from bind, which asks the
 * base class for the binding of an existing view and casts it to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate, so only the
 * deprecated overloads pass a component on to the base class.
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
 * Binding for R.layout.component_unit_lights; the subclass does the binding work.
 */
public abstract class ComponentUnitLightsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnUnitLightsOff;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnUnitLightsOn;

  @NonNull
  public final android.widget.TextView tvUnitLightsLabel;

  /**
   * Stores views that the subclass has already located and cast; the fields are final, so every
   * view must be supplied here, and the local field count goes to the base class unchanged.
   */
  protected ComponentUnitLightsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnUnitLightsOff, com.google.android.material.button.MaterialButton btnUnitLightsOn, android.widget.TextView tvUnitLightsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnitLightsOff = btnUnitLightsOff;
    this.btnUnitLightsOn = btnUnitLightsOn;
    this.tvUnitLightsLabel = tvUnitLightsLabel;
  }

  @NonNull
  public static ComponentUnitLightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag pass through unchanged; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUnitLightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentUnitLightsBinding>inflateInternal(inflater, R.layout.component_unit_lights, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentUnitLightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUnitLightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ComponentUnitLightsBinding>inflateInternal(inflater, R.layout.component_unit_lights, null, false, component);
  }

  public static ComponentUnitLightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentUnitLightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general ViewDataBinding for this layout id, which is cast back to
    // this binding type.
    return (ComponentUnitLightsBinding)bind(component, view, R.layout.component_unit_lights);
  }
}
