/*
 * Holds the troubleshoot button, heading and offline icon of the water controller hub offline
 * overlay, along with the WaterControllerHubDeviceViewModel bound to it. A concrete subclass
 * implements setViewModel and binds the view model data and button clicks. Instances come from
 * inflate, which creates R.layout.device_hub_offline_overlay_wc, or from bind, which wraps an
 * existing view of that layout. Overloads without a component forward to their counterparts using
 * DataBindingUtil.getDefaultComponent().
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
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DeviceHubOfflineOverlayWcBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns it as is.
   */
  @Bindable
  protected WaterControllerHubDeviceViewModel mViewModel;

  /**
   * The subclass passes in views already located in the inflated hierarchy, and each is stored in
   * a final field.
   */
  protected DeviceHubOfflineOverlayWcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading,
      ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable WaterControllerHubDeviceViewModel viewModel);

  @Nullable
  public WaterControllerHubDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceHubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceHubOfflineOverlayWcBinding>inflateInternal(inflater, R.layout.device_hub_offline_overlay_wc, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHubOfflineOverlayWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<DeviceHubOfflineOverlayWcBinding>inflateInternal(inflater, R.layout.device_hub_offline_overlay_wc, null, false, component);
  }

  @NonNull
  public static DeviceHubOfflineOverlayWcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHubOfflineOverlayWcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DeviceHubOfflineOverlayWcBinding)bind(component, view, R.layout.device_hub_offline_overlay_wc);
  }
}
