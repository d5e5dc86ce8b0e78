/*
 * Gives typed access to the component_grow_light_speed layout: a content LinearLayout and two text
 * buttons, one labelled flowering and one labelled growing. inflate builds the view tree and the
 * binding in one step, and bind wraps a root that already exists. In both cases the concrete
 * subclass for the layout passes the found views into the protected constructor. No variables are
 * declared, so the view fields make up the whole public surface.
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
 * Binding for R.layout.component_grow_light_speed; the subclass does the binding work.
 */
public abstract class ComponentGrowLightSpeedBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field refers for the binding's lifetime to the
   * view found at construction.
   */
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonFlowering;

  @NonNull
  public final android.widget.TextView tvButtonGrowing;

  /**
   * ComponentGrowLightSpeedBindingImpl passes 0 for _localFieldCount because nothing in this
   * layout is observed.
   */
  protected ComponentGrowLightSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonFlowering, android.widget.TextView tvButtonGrowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonFlowering = tvButtonFlowering;
    this.tvButtonGrowing = tvButtonGrowing;
  }

  /**
   * Uses the default component DataBindingUtil holds at call time. With attachToRoot false, root
   * lends only its layout parameters.
   */
  @NonNull
  public static ComponentGrowLightSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal, which inflates component_grow_light_speed and
   * returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ComponentGrowLightSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentGrowLightSpeedBinding>inflateInternal(inflater, R.layout.component_grow_light_speed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root has no container layout
   * parameters.
   */
  @NonNull
  public static ComponentGrowLightSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGrowLightSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentGrowLightSpeedBinding>inflateInternal(inflater, R.layout.component_grow_light_speed, null, false, component);
  }

  /**
   * view must be the root of component_grow_light_speed, because the cast below expects this
   * binding type.
   */
  public static ComponentGrowLightSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGrowLightSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentGrowLightSpeedBinding)bind(component, view, R.layout.component_grow_light_speed);
  }
}
