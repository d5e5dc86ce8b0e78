/*
 * Gives typed access to the component_air_purifier_speed layout: a content LinearLayout and three
 * speed buttons labelled fast, medium and slow. Callers obtain it through inflate, which builds
 * the view tree and its binding together, or through bind, which wraps a root that is already
 * inflated. The concrete subclass found for the layout supplies the views to the protected
 * constructor. The layout declares no variables, so these view references are all it offers.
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
 * Binding for R.layout.component_air_purifier_speed; the subclass does the binding work.
 */
public abstract class ComponentAirPurifierSpeedBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field points at the view found at construction
   * for the binding's lifetime.
   */
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonFast;

  @NonNull
  public final android.widget.TextView tvButtonMedium;

  @NonNull
  public final android.widget.TextView tvButtonSlow;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The view arguments
   * follow the order of the fields declared above.
   */
  protected ComponentAirPurifierSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonFast, android.widget.TextView tvButtonMedium, android.widget.TextView tvButtonSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonFast = tvButtonFast;
    this.tvButtonMedium = tvButtonMedium;
    this.tvButtonSlow = tvButtonSlow;
  }

  /**
   * Takes the default component from DataBindingUtil at call time. With attachToRoot false, root
   * contributes only layout parameters.
   */
  @NonNull
  public static ComponentAirPurifierSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in inflateInternal, which inflates component_air_purifier_speed and
   * returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ComponentAirPurifierSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAirPurifierSpeedBinding>inflateInternal(inflater, R.layout.component_air_purifier_speed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root receives no container layout
   * parameters.
   */
  @NonNull
  public static ComponentAirPurifierSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAirPurifierSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentAirPurifierSpeedBinding>inflateInternal(inflater, R.layout.component_air_purifier_speed, null, false, component);
  }

  /**
   * view has to be the root of component_air_purifier_speed, because the cast below expects a
   * binding of this type.
   */
  public static ComponentAirPurifierSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAirPurifierSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentAirPurifierSpeedBinding)bind(component, view, R.layout.component_air_purifier_speed);
  }
}
