/*
 * Holds typed references to the AC portable speed layout: a content container, three text buttons
 * and two plain views. There is no view model or bindable variable. Every inflate overload ends in
 * inflateInternal with this layout id, and each bind overload ends in ViewDataBinding.bind. The
 * component-free overloads substitute DataBindingUtil.getDefaultComponent(). Behaviour for these
 * views is left to the code that holds the binding.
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
 * Binding for R.layout.component_ac_portable_speed; the subclass does the binding work.
 */
public abstract class ComponentAcPortableSpeedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonFast;

  @NonNull
  public final android.widget.TextView tvButtonMedium;

  @NonNull
  public final android.widget.TextView tvButtonSlow;

  /**
   * Plain View fields, so only generic View methods are available through them.
   */
  @NonNull
  public final android.view.View viewMedium;

  @NonNull
  public final android.view.View viewSlow;

  /**
   * The six views arrive in layout-id order, cast by the subclass.
   */
  protected ComponentAcPortableSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonFast, android.widget.TextView tvButtonMedium, android.widget.TextView tvButtonSlow, android.view.View viewMedium, android.view.View viewSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonFast = tvButtonFast;
    this.tvButtonMedium = tvButtonMedium;
    this.tvButtonSlow = tvButtonSlow;
    this.viewMedium = viewMedium;
    this.viewSlow = viewSlow;
  }

  @NonNull
  public static ComponentAcPortableSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, the inflated layout gets that parent's layout params whether or not it
    // attaches.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAcPortableSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAcPortableSpeedBinding>inflateInternal(inflater, R.layout.component_ac_portable_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAcPortableSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAcPortableSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation with a caller-supplied component.
    return ViewDataBinding.<ComponentAcPortableSpeedBinding>inflateInternal(inflater, R.layout.component_ac_portable_speed, null, false, component);
  }

  public static ComponentAcPortableSpeedBinding bind(@NonNull View view) {
    // For a view already built from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAcPortableSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentAcPortableSpeedBinding)bind(component, view, R.layout.component_ac_portable_speed);
  }
}
