/*
 * Holds the mode layout's three text views, tvButtonAutodry, tvButtonContinuous and
 * tvButtonManual, and supplies static factories that inflate the layout or bind an existing view.
 * The factories without a component argument forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those reach ViewDataBinding's inflateInternal or bind
 * with the mode layout id. No variable is declared, so the binding serves only to reach the root
 * and the three views.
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
 * Binding for R.layout.dehumidifier_mode_component; the subclass does the binding work.
 */
public abstract class DehumidifierModeComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvButtonAutodry;

  @NonNull
  public final android.widget.TextView tvButtonContinuous;

  @NonNull
  public final android.widget.TextView tvButtonManual;

  /**
   * The three views are stored in declaration order; _localFieldCount is the number of observable
   * fields a subclass watches.
   */
  protected DehumidifierModeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvButtonAutodry, android.widget.TextView tvButtonContinuous, android.widget.TextView tvButtonManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonAutodry = tvButtonAutodry;
    this.tvButtonContinuous = tvButtonContinuous;
    this.tvButtonManual = tvButtonManual;
  }

  @NonNull
  public static DehumidifierModeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths end in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierModeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DehumidifierModeComponentBinding>inflateInternal(inflater, R.layout.dehumidifier_mode_component, root, attachToRoot, component);
  }

  @NonNull
  public static DehumidifierModeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierModeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DehumidifierModeComponentBinding>inflateInternal(inflater, R.layout.dehumidifier_mode_component, null, false, component);
  }

  public static DehumidifierModeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DehumidifierModeComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the mode layout.
    return (DehumidifierModeComponentBinding)bind(component, view, R.layout.dehumidifier_mode_component);
  }
}
