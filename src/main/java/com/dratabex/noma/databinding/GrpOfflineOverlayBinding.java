/*
 * Holds typed references to the troubleshoot button, heading text and offline icon of
 * grp_offline_overlay, together with the water controller group view model bound to it. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The concrete
 * subclass fills the view fields from the inflated tree. setViewModel is abstract so that subclass
 * can mark the change in its dirty flags and schedule a rebind. getViewModel only reads the stored
 * field.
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
 * Binding for R.layout.grp_offline_overlay; the subclass does the binding work.
 */
public abstract class GrpOfflineOverlayBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel stores a view model, so readers must allow for null.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel mViewModel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnTroubleshoot;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.ImageView offlineIcon;

  /**
   * The views arrive already located and cast by the subclass, in button, heading, icon order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected GrpOfflineOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnTroubleshoot, android.widget.TextView heading,
      android.widget.ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GrpOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrpOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrpOfflineOverlayBinding>inflateInternal(inflater, R.layout.grp_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static GrpOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrpOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated view is left detached, and the root element's layout params are
    // not applied.
    return ViewDataBinding.<GrpOfflineOverlayBinding>inflateInternal(inflater, R.layout.grp_offline_overlay, null, false, component);
  }

  public static GrpOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrpOfflineOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from grp_offline_overlay.
    return (GrpOfflineOverlayBinding)bind(component, view, R.layout.grp_offline_overlay);
  }
}
