/*
 * Gives typed access to the views of the component_water_controller_limit layout: a content
 * LinearLayout, two TextViews and two plain Views, exposed as public final fields. The abstract
 * class holds no variables; it stores views that a concrete subclass locates and passes to the
 * protected constructor. Callers obtain it through the inflate overloads, which all resolve to
 * ViewDataBinding.inflateInternal with this layout id, or through bind on a view already inflated
 * from this layout. Overloads that omit the component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.component_water_controller_limit; the subclass does the binding work.
 */
public abstract class ComponentWaterControllerLimitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonTime;

  @NonNull
  public final android.widget.TextView tvButtonWater;

  /**
   * Typed as android.view.View rather than a widget, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final android.view.View viewCool;

  @NonNull
  public final android.view.View viewDry;

  /**
   * The five view parameters fill the final fields in order: container, time text, water text,
   * then the two plain views; a subclass passing them in another order binds the wrong views.
   */
  protected ComponentWaterControllerLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonTime, android.widget.TextView tvButtonWater, android.view.View viewCool, android.view.View viewDry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonTime = tvButtonTime;
    this.tvButtonWater = tvButtonWater;
    this.viewCool = viewCool;
    this.viewDry = viewDry;
  }

  @NonNull
  public static ComponentWaterControllerLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component; root may be
    // null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentWaterControllerLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentWaterControllerLimitBinding>inflateInternal(inflater, R.layout.component_water_controller_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentWaterControllerLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentWaterControllerLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ComponentWaterControllerLimitBinding>inflateInternal(inflater, R.layout.component_water_controller_limit, null, false, component);
  }

  public static ComponentWaterControllerLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentWaterControllerLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class result for this layout id is cast to this binding type.
    return (ComponentWaterControllerLimitBinding)bind(component, view, R.layout.component_water_controller_limit);
  }
}
