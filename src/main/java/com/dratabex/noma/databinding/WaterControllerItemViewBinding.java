/*
 * Binds one water controller item view, exposing its card, status images, two text views and a
 * Switch. It also carries four layout variables: an AylaDevice, a Room, a
 * WaterControllerProperties and an OnWaterControllerPowerPropertyChangeListener. Instances come
 * from inflate or bind with R.layout.water_controller_item_view, and each variable is set through
 * an abstract setter and read back through a getter.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitenia.aylasdk.AylaDevice;
import com.dratabex.core.model.household.Room;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.WaterControllerProperties;
import com.dratabex.noma.util.OnWaterControllerPowerPropertyChangeListener;

public abstract class WaterControllerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemWaterController;

  @NonNull
  public final ImageView ivMalfunctionSubDevice1;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final TextView settingSubtitle;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final Switch switchItem;

  /**
   * Like the other three variables, this field is never assigned in this class, so it holds only
   * what the subclass's setDevice stores.
   */
  @Bindable
  protected AylaDevice mDevice;

  @Bindable
  protected Room mRoom;

  @Bindable
  protected WaterControllerProperties mWaterControllerDeviceInfo;

  @Bindable
  protected OnWaterControllerPowerPropertyChangeListener mOnWaterControllerPowerPropertyChangeListener;

  /**
   * Stores the six view references unchanged after handing the component, root and local field
   * count to ViewDataBinding, which must come first in Java.
   */
  protected WaterControllerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvItemWaterController, ImageView ivMalfunctionSubDevice1,
      ImageView onlineStatus, TextView settingSubtitle, TextView settingTitle, Switch switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemWaterController = cvItemWaterController;
    this.ivMalfunctionSubDevice1 = ivMalfunctionSubDevice1;
    this.onlineStatus = onlineStatus;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
    this.switchItem = switchItem;
  }

  /**
   * Accepts null. The concrete subclass stores the device in mDevice.
   */
  public abstract void setDevice(@Nullable AylaDevice device);

  @Nullable
  public AylaDevice getDevice() {
    return mDevice;
  }

  public abstract void setRoom(@Nullable Room room);

  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  public abstract void setWaterControllerDeviceInfo(
      @Nullable WaterControllerProperties waterControllerDeviceInfo);

  @Nullable
  public WaterControllerProperties getWaterControllerDeviceInfo() {
    return mWaterControllerDeviceInfo;
  }

  /**
   * Sets the listener variable that the layout can read.
   */
  public abstract void setOnWaterControllerPowerPropertyChangeListener(
      @Nullable OnWaterControllerPowerPropertyChangeListener onWaterControllerPowerPropertyChangeListener);

  @Nullable
  public OnWaterControllerPowerPropertyChangeListener getOnWaterControllerPowerPropertyChangeListener(
      ) {
    return mOnWaterControllerPowerPropertyChangeListener;
  }

  @NonNull
  public static WaterControllerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterControllerItemViewBinding>inflateInternal(inflater, R.layout.water_controller_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static WaterControllerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaterControllerItemViewBinding>inflateInternal(inflater, R.layout.water_controller_item_view, null, false, component);
  }

  @NonNull
  public static WaterControllerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WaterControllerItemViewBinding)bind(component, view, R.layout.water_controller_item_view);
  }
}
