/*
 * Gives typed access to the views of the component_ac_window_temperature layout: a content
 * LinearLayout, four text buttons (cool, dry, eco and fan), and three plain views paired with
 * cool, dry and eco. The static inflate overloads create the view tree and its binding in one
 * step. The bind overloads wrap a root view that already exists. Either way, the result is a
 * concrete subclass that passes the found views into the protected constructor. No variables are
 * declared, so callers work only with these view references.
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
 * Binding for R.layout.component_ac_window_temperature; the subclass does the binding work.
 */
public abstract class ComponentAcWindowTemperatureBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so each keeps referring to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final android.widget.LinearLayout lnlComponentContent;

  @NonNull
  public final android.widget.TextView tvButtonCool;

  @NonNull
  public final android.widget.TextView tvButtonDry;

  @NonNull
  public final android.widget.TextView tvButtonEco;

  @NonNull
  public final android.widget.TextView tvButtonFan;

  @NonNull
  public final android.view.View viewCool;

  @NonNull
  public final android.view.View viewDry;

  @NonNull
  public final android.view.View viewEco;

  /**
   * The view parameters arrive in alphabetical order of their ids.
   * ComponentAcWindowTemperatureBindingImpl passes them from array slots 1 to 8 in that same
   * order. _localFieldCount is 0 there because nothing is observed.
   */
  protected ComponentAcWindowTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnlComponentContent, android.widget.TextView tvButtonCool, android.widget.TextView tvButtonDry, android.widget.TextView tvButtonEco, android.widget.TextView tvButtonFan, android.view.View viewCool, android.view.View viewDry, android.view.View viewEco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonCool = tvButtonCool;
    this.tvButtonDry = tvButtonDry;
    this.tvButtonEco = tvButtonEco;
    this.tvButtonFan = tvButtonFan;
    this.viewCool = viewCool;
    this.viewDry = viewDry;
    this.viewEco = viewEco;
  }

  /**
   * Uses the default component DataBindingUtil holds at call time. When attachToRoot is false,
   * root lends only its layout parameters and does not receive the new tree.
   */
  @NonNull
  public static ComponentAcWindowTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate routes end here. inflateInternal inflates the window layout and returns the
   * binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ComponentAcWindowTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAcWindowTemperatureBinding>inflateInternal(inflater, R.layout.component_ac_window_temperature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the new root carries no container layout parameters.
   */
  @NonNull
  public static ComponentAcWindowTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAcWindowTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentAcWindowTemperatureBinding>inflateInternal(inflater, R.layout.component_ac_window_temperature, null, false, component);
  }

  /**
   * view must be the root of component_ac_window_temperature. The cast assumes the binding
   * returned for it belongs to this layout.
   */
  public static ComponentAcWindowTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAcWindowTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentAcWindowTemperatureBinding)bind(component, view, R.layout.component_ac_window_temperature);
  }
}
