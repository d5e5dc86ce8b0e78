/*
 * Holds the title and body text views of the terms-of-service layout as public fields. Static
 * factories inflate that layout or attach to an already inflated view and return the concrete
 * binding. The forms without a component argument fill in the default binding component and
 * delegate.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Declares no variables, so callers use the binding only to reach the two text views.
 */
public abstract class FragmentTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTermsOfServiceText;

  @NonNull
  public final TextView tvTermsOfServiceTitle;

  /**
   * The parameter order, text before title, is the order the concrete binding passes its mapped
   * views in.
   */
  protected FragmentTermsOfServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTermsOfServiceText, TextView tvTermsOfServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTermsOfServiceText = tvTermsOfServiceText;
    this.tvTermsOfServiceTitle = tvTermsOfServiceTitle;
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, null, false, component);
  }

  public static FragmentTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_terms_of_service layout.
    return (FragmentTermsOfServiceBinding)bind(component, view, R.layout.fragment_terms_of_service);
  }
}
