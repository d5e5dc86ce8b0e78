/*
 * Holds typed references to the views of the humidifier output layout, and offers static factories
 * that either inflate that layout or attach a binding to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.component_humidifier_output. The concrete subclass finds the views and passes them up
 * through the protected constructor. The fields are final and set exactly once there, so callers
 * read them directly once they hold a binding.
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
 * Binding for R.layout.component_humidifier_output; the subclass does the binding work.
 */
public abstract class ComponentHumidifierOutputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonHigh;

  @NonNull
  public final android.widget.TextView tvButtonLow;

  @NonNull
  public final android.widget.TextView tvButtonMedium;

  @NonNull
  public final android.view.View viewMedium;

  @NonNull
  public final android.view.View viewSlow;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable fields this binding tracks.
   */
  protected ComponentHumidifierOutputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonHigh, android.widget.TextView tvButtonLow, android.widget.TextView tvButtonMedium, android.view.View viewMedium, android.view.View viewSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonHigh = tvButtonHigh;
    this.tvButtonLow = tvButtonLow;
    this.tvButtonMedium = tvButtonMedium;
    this.viewMedium = viewMedium;
    this.viewSlow = viewSlow;
  }

  @NonNull
  public static ComponentHumidifierOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. With attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHumidifierOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id rather than by class, so the concrete type returned is whichever
    // binding the library registered for this layout.
    return ViewDataBinding.<ComponentHumidifierOutputBinding>inflateInternal(inflater, R.layout.component_humidifier_output, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHumidifierOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHumidifierOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, with no layout
    // parameters taken from a parent.
    return ViewDataBinding.<ComponentHumidifierOutputBinding>inflateInternal(inflater, R.layout.component_humidifier_output, null, false, component);
  }

  public static ComponentHumidifierOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHumidifierOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root inflated from this layout, since the binding found for
    // it is returned as this type.
    return (ComponentHumidifierOutputBinding)bind(component, view, R.layout.component_humidifier_output);
  }
}
