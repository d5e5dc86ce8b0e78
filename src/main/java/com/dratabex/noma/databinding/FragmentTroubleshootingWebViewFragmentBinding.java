/*
 * Gives typed access to the single WebView of the troubleshooting layout and offers the ways to
 * obtain a binding for it. Each inflate overload ends in inflateInternal with this layout's
 * resource id, and the bind overloads wrap a view that is already inflated. In both paths the Impl
 * subclass receives the views and fills in the field.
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
 * Binding for R.layout.fragment_troubleshooting_web_view_fragment; the subclass does the binding work.
 */
public abstract class FragmentTroubleshootingWebViewFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view whose id is wv_troubleshooting; it is the only view
   * reference this binding exposes.
   */
  @NonNull
  public final android.webkit.WebView wvTroubleshooting;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because it observes no
   * fields.
   */
  protected FragmentTroubleshootingWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView wvTroubleshooting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvTroubleshooting = wvTroubleshooting;
  }

  /**
   * With attachToRoot false, the returned root only takes its layout params from root, and the
   * caller must still add it to a parent.
   */
  @NonNull
  public static FragmentTroubleshootingWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshootingWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshootingWebViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting_web_view_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned view
   * somewhere.
   */
  @NonNull
  public static FragmentTroubleshootingWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshootingWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshootingWebViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting_web_view_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; no inflation happens here.
   */
  public static FragmentTroubleshootingWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroubleshootingWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTroubleshootingWebViewFragmentBinding)bind(component, view, R.layout.fragment_troubleshooting_web_view_fragment);
  }
}
