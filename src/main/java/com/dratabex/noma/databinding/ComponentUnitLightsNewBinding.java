/*
 * Gives typed access to the views of the component_unit_lights_new layout: a content LinearLayout
 * and two TextViews, held in public final fields. A concrete subclass locates the views and passes
 * them to the protected constructor; callers never call it directly. Instances come from the
 * inflate overloads, which all resolve to ViewDataBinding.inflateInternal with this layout id, or
 * from bind on a view already inflated from this layout. Overloads that omit the component
 * argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.component_unit_lights_new; the subclass does the binding work.
 */
public abstract class ComponentUnitLightsNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonBright;

  @NonNull
  public final android.widget.TextView tvButtonDim;

  /**
   * The three view parameters map one-to-one onto the final fields in declaration order, so a
   * swapped argument would bind the wrong view.
   */
  protected ComponentUnitLightsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonBright, android.widget.TextView tvButtonDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonBright = tvButtonBright;
    this.tvButtonDim = tvButtonDim;
  }

  @NonNull
  public static ComponentUnitLightsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUnitLightsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentUnitLightsNewBinding>inflateInternal(inflater, R.layout.component_unit_lights_new, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentUnitLightsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached inflate below but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUnitLightsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view comes back without a parent, so attaching it is the caller's job.
    return ViewDataBinding.<ComponentUnitLightsNewBinding>inflateInternal(inflater, R.layout.component_unit_lights_new, null, false, component);
  }

  public static ComponentUnitLightsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentUnitLightsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class lookup for this layout id back to this binding type.
    return (ComponentUnitLightsNewBinding)bind(component, view, R.layout.component_unit_lights_new);
  }
}
