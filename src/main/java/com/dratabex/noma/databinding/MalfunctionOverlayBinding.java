/*
 * Gives static entry points that either inflate the malfunction_overlay layout or attach to an
 * existing view of it, returning a binding whose concrete subclass does the work. The short
 * overloads pass DataBindingUtil's default component to the component-taking forms, and those call
 * into ViewDataBinding with the layout id. No views or variables are exposed here.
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
 * Binding for R.layout.malfunction_overlay; the subclass does the binding work.
 */
public abstract class MalfunctionOverlayBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this, and the local field count is forwarded unchanged.
   */
  protected MalfunctionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MalfunctionOverlayBinding>inflateInternal(inflater, R.layout.malfunction_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static MalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated view is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MalfunctionOverlayBinding>inflateInternal(inflater, R.layout.malfunction_overlay, null, false, component);
  }

  public static MalfunctionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MalfunctionOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of malfunction_overlay.
    return (MalfunctionOverlayBinding)bind(component, view, R.layout.malfunction_overlay);
  }
}
