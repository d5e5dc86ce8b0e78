/*
 * Declares typed access to the AC group malfunction overlay: a call support button, a heading, an
 * icon and a bindable ACGroupViewModel slot. The static inflate and bind methods all end at
 * inflateInternal or bind with R.layout.group_malfunction_overlay. The Impl subclass passes the
 * views in and implements setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.group_malfunction_overlay; the subclass does the binding work.
 */
public abstract class GroupMalfunctionOverlayBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass's click handler reads it on each click.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.acgroup.ACGroupViewModel mViewModel;

  /**
   * Clicks on this button reach the view model's onClickEvent with the button's id.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCallSupport;

  @NonNull
  public final android.widget.TextView heading;

  /**
   * Found by id offline_icon; this binding never changes it.
   */
  @NonNull
  public final android.widget.ImageView offlineIcon;

  /**
   * Receives the views in slot order 1 to 3; the subclass passes _localFieldCount 0 because
   * nothing is observed.
   */
  protected GroupMalfunctionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCallSupport, android.widget.TextView heading,
      android.widget.ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  /**
   * The subclass stores the model, flags it and requests a rebind; a null model is allowed and
   * turns clicks into no-ops.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel);

  /**
   * May return null when no model has been set.
   */
  @Nullable
  public com.dratabex.noma.ui.device.acgroup.ACGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; with attachToRoot true the view is added to root.
   */
  @NonNull
  public static GroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.group_malfunction_overlay, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the view.
   */
  @NonNull
  public static GroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.group_malfunction_overlay, null, false, component);
  }

  /**
   * Wraps an existing view of this layout.
   */
  public static GroupMalfunctionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMalfunctionOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupMalfunctionOverlayBinding)bind(component, view, R.layout.group_malfunction_overlay);
  }
}
