/*
 * Gives typed access to the group malfunction overlay's call-support button, heading and icon, and
 * holds the dehumidifier group view model that receives its clicks. The view model sits in a
 * protected field written by the subclass's setViewModel and returned by getViewModel. Callers
 * create the binding through the inflate overloads, each of which ends in
 * ViewDataBinding.inflateInternal with this layout id, or through bind on a view already inflated
 * from this layout. Overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dehum_group_malfunction_overlay; the subclass does the binding work.
 */
public abstract class DehumGroupMalfunctionOverlayBinding extends ViewDataBinding {
  @Bindable
  protected com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel mViewModel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCallSupport;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.ImageView offlineIcon;

  /**
   * Takes the three views located by the subclass; the view model is set afterwards through
   * setViewModel, not here.
   */
  protected DehumGroupMalfunctionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCallSupport, android.widget.TextView heading,
      android.widget.ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  /**
   * Left abstract so the concrete binding controls the dirty flag and rebind that follow a new
   * view model; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static DehumGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DehumGroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.dehum_group_malfunction_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static DehumGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent; the caller attaches the root.
    return ViewDataBinding.<DehumGroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.dehum_group_malfunction_overlay, null, false, component);
  }

  public static DehumGroupMalfunctionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DehumGroupMalfunctionOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base class builds or finds for this layout id is cast to this type.
    return (DehumGroupMalfunctionOverlayBinding)bind(component, view, R.layout.dehum_group_malfunction_overlay);
  }
}
