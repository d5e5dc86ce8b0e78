/*
 * Exposes the offline overlay's troubleshoot button, heading and offline icon, plus a bindable
 * DeHumidifierGroupViewModel, and provides static factories that inflate or bind the overlay
 * layout. The factories without a component forward to their deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), which call ViewDataBinding's inflateInternal or bind with
 * the overlay layout id. DehumidifierGroupOfflineOverlayBindingImpl implements setViewModel and
 * routes troubleshoot clicks to the view model, so callers inflate or bind first and then set the
 * view model before clicks can reach it.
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
 * Binding for R.layout.dehumidifier_group_offline_overlay; the subclass does the binding work.
 */
public abstract class DehumidifierGroupOfflineOverlayBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass reads it at each click and drops the click while it
   * is null.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel mViewModel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnTroubleshoot;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.ImageView offlineIcon;

  /**
   * The subclass passes bindings[1] as the button, [2] as the heading and [3] as the icon, with
   * zero watched fields.
   */
  protected DehumidifierGroupOfflineOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnTroubleshoot, android.widget.TextView heading,
      android.widget.ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  /**
   * The subclass stores the model, sets its dirty flag and notifies property 39 before requesting
   * a rebind.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DehumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the overlay into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DehumidifierGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.dehumidifier_group_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static DehumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DehumidifierGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.dehumidifier_group_offline_overlay, null, false, component);
  }

  public static DehumidifierGroupOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DehumidifierGroupOfflineOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the offline overlay layout.
    return (DehumidifierGroupOfflineOverlayBinding)bind(component, view, R.layout.dehumidifier_group_offline_overlay);
  }
}
