/*
 * Exposes the link button and the progress bar of the fragment_link_alexa layout, plus the
 * AppToAppLinkViewModel bound to it. It supplies inflate and bind factories that route through
 * ViewDataBinding with this layout id. The concrete subclass fills the fields through the
 * protected constructor and implements setViewmodel, and getViewmodel only reads back what that
 * setter stored.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout fragment_link_alexa.
 */
public abstract class FragmentLinkAlexaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAlexaLinkNow;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep; the subclass in this
   * package passes 1.
   */
  protected FragmentLinkAlexaBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAlexaLinkNow, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlexaLinkNow = btnAlexaLinkNow;
    this.progressBar = progressBar;
  }

  public abstract void setViewmodel(@Nullable com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLinkAlexaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkAlexaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached and no layout params come from a parent.
    return ViewDataBinding.<FragmentLinkAlexaBinding>inflateInternal(inflater, R.layout.fragment_link_alexa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkAlexaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentLinkAlexaBinding>inflateInternal(inflater, R.layout.fragment_link_alexa, null, false, component);
  }

  @NonNull
  public static FragmentLinkAlexaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_link_alexa; the cast in the overload below
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkAlexaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLinkAlexaBinding)bind(component, view, R.layout.fragment_link_alexa);
  }
}
