/*
 * Gives typed access to the troubleshoot button, heading and offline icon of
 * hub_offline_overlay_wc, and holds the water controller hub device view model bound to it. Every
 * inflate and bind overload resolves to ViewDataBinding with this layout id, using the default
 * component unless one is given. The abstract setViewModel leaves the subclass to record the
 * change and schedule a rebind. getViewModel returns the stored field unchanged.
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
 * Binding for R.layout.hub_offline_overlay_wc; the subclass does the binding work.
 */
public abstract class HubOfflineOverlayWcBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; the subclass's click callback reads it when the button is
   * tapped.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel mViewModel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnTroubleshoot;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.ImageView offlineIcon;

  /**
   * Receives the three views already cast by the subclass, in button, heading, icon order.
   */
  protected HubOfflineOverlayWcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnTroubleshoot, android.widget.TextView heading,
      android.widget.ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HubOfflineOverlayWcBinding>inflateInternal(inflater, R.layout.hub_offline_overlay_wc, root, attachToRoot, component);
  }

  @NonNull
  public static HubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the caller to attach the returned root view.
    return ViewDataBinding.<HubOfflineOverlayWcBinding>inflateInternal(inflater, R.layout.hub_offline_overlay_wc, null, false, component);
  }

  public static HubOfflineOverlayWcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HubOfflineOverlayWcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from hub_offline_overlay_wc.
    return (HubOfflineOverlayWcBinding)bind(component, view, R.layout.hub_offline_overlay_wc);
  }
}
