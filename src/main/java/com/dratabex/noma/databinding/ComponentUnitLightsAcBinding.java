/*
 * Declares typed fields for the views of the component_unit_lights_ac layout, plus static helpers
 * that inflate that layout or bind an existing view to it. No variable setter is declared, so the
 * binding only exposes views, which the constructor stores once from arguments a subclass
 * supplies. Each overload without a component argument passes DataBindingUtil's default component
 * to the overload beside it.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class ComponentUnitLightsAcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnlComponentContent;

  @NonNull
  public final TextView tvButtonBright;

  @NonNull
  public final TextView tvButtonDim;

  @NonNull
  public final View viewCool;

  @NonNull
  public final View viewDry;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the five views must already be cast to
   * their field types.
   */
  protected ComponentUnitLightsAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnlComponentContent, TextView tvButtonBright, TextView tvButtonDim, View viewCool,
      View viewDry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonBright = tvButtonBright;
    this.tvButtonDim = tvButtonDim;
    this.viewCool = viewCool;
    this.viewDry = viewDry;
  }

  @NonNull
  public static ComponentUnitLightsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentUnitLightsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentUnitLightsAcBinding>inflateInternal(inflater, R.layout.component_unit_lights_ac, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentUnitLightsAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentUnitLightsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views with no parent, so no layout parameters come from a root and the caller
    // must attach the root view itself.
    return ViewDataBinding.<ComponentUnitLightsAcBinding>inflateInternal(inflater, R.layout.component_unit_lights_ac, null, false, component);
  }

  @NonNull
  public static ComponentUnitLightsAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentUnitLightsAcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call creating the binding that belongs to this layout id.
    return (ComponentUnitLightsAcBinding)bind(component, view, R.layout.component_unit_lights_ac);
  }
}
