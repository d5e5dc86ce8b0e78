/*
 * Declares the binding type for the offline overlay layout. It exposes the troubleshoot button,
 * the heading text and the icon view, plus a bindable DeviceHumidifierViewModel. Each inflate and
 * bind overload resolves to inflateInternal or bind with the humidifier_device_offline_overlay
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HumidifierDeviceOfflineOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Set only by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is given.
   */
  @Bindable
  protected DeviceHumidifierViewModel mViewModel;

  /**
   * The views are handed in by the subclass after it maps them; _localFieldCount tells the base
   * class how many observables can be registered.
   */
  protected HumidifierDeviceOfflineOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable DeviceHumidifierViewModel viewModel);

  @Nullable
  public DeviceHumidifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HumidifierDeviceOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDeviceOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HumidifierDeviceOfflineOverlayBinding>inflateInternal(inflater, R.layout.humidifier_device_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static HumidifierDeviceOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDeviceOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the inflated tree stays detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<HumidifierDeviceOfflineOverlayBinding>inflateInternal(inflater, R.layout.humidifier_device_offline_overlay, null, false, component);
  }

  public static HumidifierDeviceOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidifierDeviceOfflineOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only when the view came from this layout, since the layout id given here
    // selects the binding class.
    return (HumidifierDeviceOfflineOverlayBinding)bind(component, view, R.layout.humidifier_device_offline_overlay);
  }
}
