/*
 * Holds typed references to the container and the cool and warm buttons of the humidifier
 * temperature layout. It also offers static factories that inflate
 * R.layout.component_humidifier_temperature or bind an existing root view of it. The two-argument
 * and three-argument inflate calls delegate to their deprecated overloads with the default binding
 * component. Those overloads then call ViewDataBinding.inflateInternal. The concrete subclass
 * locates the views and passes them up through the protected constructor, where they are stored
 * once.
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
 * Binding for R.layout.component_humidifier_temperature; the subclass does the binding work.
 */
public abstract class ComponentHumidifierTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonCool;

  @NonNull
  public final android.widget.TextView tvButtonWarm;

  /**
   * The subclass passes the views in the order container, cool, warm, which matches their
   * bindings-array slots 1 to 3.
   */
  protected ComponentHumidifierTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonCool, android.widget.TextView tvButtonWarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonCool = tvButtonCool;
    this.tvButtonWarm = tvButtonWarm;
  }

  @NonNull
  public static ComponentHumidifierTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHumidifierTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result type is resolved from the layout id, so the returned object is the registered
    // concrete binding for this layout.
    return ViewDataBinding.<ComponentHumidifierTemperatureBinding>inflateInternal(inflater, R.layout.component_humidifier_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHumidifierTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHumidifierTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ComponentHumidifierTemperatureBinding>inflateInternal(inflater, R.layout.component_humidifier_temperature, null, false, component);
  }

  public static ComponentHumidifierTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHumidifierTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, because whatever binding the library finds for it is
    // cast to this type.
    return (ComponentHumidifierTemperatureBinding)bind(component, view, R.layout.component_humidifier_temperature);
  }
}
