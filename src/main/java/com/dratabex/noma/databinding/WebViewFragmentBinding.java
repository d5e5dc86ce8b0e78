/*
 * Wraps the web_view_fragment layout, exposing an ImageView backButton and a WebView wvUrl as
 * public fields that the subclass fills from the inflated hierarchy. The static inflate and bind
 * methods route through ViewDataBinding with this layout id. The overloads that lack a component
 * fall back to the default component from DataBindingUtil.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView wvUrl;

  /**
   * Both view references are stored once in final fields and do not change for the life of the
   * binding.
   */
  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, WebView wvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.wvUrl = wvUrl;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, null, false, component);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from web_view_fragment, and casts the base binding type returned to
    // this class.
    return (WebViewFragmentBinding)bind(component, view, R.layout.web_view_fragment);
  }
}
