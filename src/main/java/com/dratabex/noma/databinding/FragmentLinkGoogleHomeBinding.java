/*
 * Holds the two buttons of the fragment_link_google_home layout and provides inflate and bind
 * factories that pass this layout id to ViewDataBinding. The layout binds no variables, so the
 * class has no view model field or setter. The concrete subclass only supplies the view references
 * through the protected constructor.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout fragment_link_google_home.
 */
public abstract class FragmentLinkGoogleHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoogleHomeInstructions;

  @NonNull
  public final MaterialButton btnLinkGoogleHome;

  /**
   * The subclass in this package passes 0 for _localFieldCount, since nothing here is observed.
   */
  protected FragmentLinkGoogleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnGoogleHomeInstructions, MaterialButton btnLinkGoogleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleHomeInstructions = btnGoogleHomeInstructions;
    this.btnLinkGoogleHome = btnLinkGoogleHome;
  }

  @NonNull
  public static FragmentLinkGoogleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; the deprecated overload below takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkGoogleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to it.
    return ViewDataBinding.<FragmentLinkGoogleHomeBinding>inflateInternal(inflater, R.layout.fragment_link_google_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkGoogleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkGoogleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must insert the returned root view into a
    // container.
    return ViewDataBinding.<FragmentLinkGoogleHomeBinding>inflateInternal(inflater, R.layout.fragment_link_google_home, null, false, component);
  }

  @NonNull
  public static FragmentLinkGoogleHomeBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere; the cast below assumes it came from
    // fragment_link_google_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkGoogleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLinkGoogleHomeBinding)bind(component, view, R.layout.fragment_link_google_home);
  }
}
