/*
 * Holds the RecyclerView of the fragment_tips_and_support layout and offers inflate and bind
 * factories that pass this layout id to ViewDataBinding. No variables are bound, so the list's
 * adapter and items are not set by this class; other code reaches the list through
 * rvTipsAndSupport.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout fragment_tips_and_support.
 */
public abstract class FragmentTipsAndSupportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTipsAndSupport;

  /**
   * Stores the RecyclerView that the subclass passes; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentTipsAndSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTipsAndSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTipsAndSupport = rvTipsAndSupport;
  }

  @NonNull
  public static FragmentTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which also supplies its layout
    // params.
    return ViewDataBinding.<FragmentTipsAndSupportBinding>inflateInternal(inflater, R.layout.fragment_tips_and_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the root view.
    return ViewDataBinding.<FragmentTipsAndSupportBinding>inflateInternal(inflater, R.layout.fragment_tips_and_support, null, false, component);
  }

  @NonNull
  public static FragmentTipsAndSupportBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere; the cast below assumes it came from
    // fragment_tips_and_support.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTipsAndSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTipsAndSupportBinding)bind(component, view, R.layout.fragment_tips_and_support);
  }
}
