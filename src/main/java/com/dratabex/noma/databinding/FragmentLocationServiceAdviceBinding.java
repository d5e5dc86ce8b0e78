/*
 * Gives typed access to the turn-on button of the fragment_location_service_advice layout and
 * provides the inflate and bind factories for it. Each factory passes this layout id to
 * ViewDataBinding. No variables are declared, so the subclass only hands over the button through
 * the protected constructor.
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
 * Binding for R.layout.fragment_location_service_advice; the subclass does the binding work.
 */
public abstract class FragmentLocationServiceAdviceBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnTurnOn;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the button is stored as given.
   */
  protected FragmentLocationServiceAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnTurnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnOn = btnTurnOn;
  }

  @NonNull
  public static FragmentLocationServiceAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationServiceAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root means no layout params from a parent and nothing to attach to.
    return ViewDataBinding.<FragmentLocationServiceAdviceBinding>inflateInternal(inflater, R.layout.fragment_location_service_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationServiceAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationServiceAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root view to its container.
    return ViewDataBinding.<FragmentLocationServiceAdviceBinding>inflateInternal(inflater, R.layout.fragment_location_service_advice, null, false, component);
  }

  public static FragmentLocationServiceAdviceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the overload below relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationServiceAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationServiceAdviceBinding)bind(component, view, R.layout.fragment_location_service_advice);
  }
}
