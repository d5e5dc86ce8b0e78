/*
 * Declares the binding for a home-screen device item that carries two parallel sets of views. Each
 * set has a card, a group name, a subtitle, an icon, a malfunction icon and a Switch, and the
 * second set uses the suffix 2. Six bindable variables feed it: the group device, the preference
 * helper, a Handler, the adapter, a toggle listener and the view model. A subclass implements each
 * abstract setter and must store into the matching protected field, because the getters only read
 * those fields back. Every inflate and bind overload resolves to the item_home_device layout,
 * passing DataBindingUtil's default component unless one is supplied.
 */
package com.dratabex.noma.databinding;

import android.os.Handler;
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

import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.core.util.PrefUtils;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.device.HomeDeviceAdapter;
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel;
import com.dratabex.noma.util.OnPropertyToggleChangeListener;

public abstract class ItemHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemHomeDevice;

  @NonNull
  public final CardView cvItemHomeDevice2;

  @NonNull
  public final TextView deviceGroupName;

  @NonNull
  public final TextView deviceGroupName2;

  @NonNull
  public final TextView experienceSubtitle;

  @NonNull
  public final TextView experienceSubtitle2;

  @NonNull
  public final ImageView icGroup;

  @NonNull
  public final ImageView icGroup2;

  @NonNull
  public final ImageView ivMalfunction;

  @NonNull
  public final ImageView ivMalfunction2;

  /**
   * A Switch rather than an ImageView, so each set's state control here is a toggle widget.
   */
  @NonNull
  public final Switch switchItem;

  @NonNull
  public final Switch switchItem2;

  @Bindable
  protected GroupDevice mGroupDevice;

  @Bindable
  protected PrefUtils mPrefUtils;

  @Bindable
  protected Handler mHandler;

  @Bindable
  protected HomeDeviceAdapter mHomeDeviceAdapter;

  @Bindable
  protected OnPropertyToggleChangeListener mOnPropertyToggleChangeListener;

  @Bindable
  protected HomeDevicesViewModel mHomeDevicesViewModel;

  /**
   * Twelve views in declaration order, alternating between the first and second set. A subclass
   * must pass them in exactly this order, because many share a type and a swapped pair would still
   * compile.
   */
  protected ItemHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemHomeDevice, CardView cvItemHomeDevice2, TextView deviceGroupName,
      TextView deviceGroupName2, TextView experienceSubtitle, TextView experienceSubtitle2,
      ImageView icGroup, ImageView icGroup2, ImageView ivMalfunction, ImageView ivMalfunction2,
      Switch switchItem, Switch switchItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemHomeDevice = cvItemHomeDevice;
    this.cvItemHomeDevice2 = cvItemHomeDevice2;
    this.deviceGroupName = deviceGroupName;
    this.deviceGroupName2 = deviceGroupName2;
    this.experienceSubtitle = experienceSubtitle;
    this.experienceSubtitle2 = experienceSubtitle2;
    this.icGroup = icGroup;
    this.icGroup2 = icGroup2;
    this.ivMalfunction = ivMalfunction;
    this.ivMalfunction2 = ivMalfunction2;
    this.switchItem = switchItem;
    this.switchItem2 = switchItem2;
  }

  public abstract void setGroupDevice(@Nullable GroupDevice groupDevice);

  @Nullable
  public GroupDevice getGroupDevice() {
    return mGroupDevice;
  }

  public abstract void setPrefUtils(@Nullable PrefUtils prefUtils);

  @Nullable
  public PrefUtils getPrefUtils() {
    return mPrefUtils;
  }

  public abstract void setHandler(@Nullable Handler handler);

  @Nullable
  public Handler getHandler() {
    return mHandler;
  }

  public abstract void setHomeDeviceAdapter(@Nullable HomeDeviceAdapter homeDeviceAdapter);

  @Nullable
  public HomeDeviceAdapter getHomeDeviceAdapter() {
    return mHomeDeviceAdapter;
  }

  public abstract void setOnPropertyToggleChangeListener(
      @Nullable OnPropertyToggleChangeListener onPropertyToggleChangeListener);

  @Nullable
  public OnPropertyToggleChangeListener getOnPropertyToggleChangeListener() {
    return mOnPropertyToggleChangeListener;
  }

  public abstract void setHomeDevicesViewModel(@Nullable HomeDevicesViewModel homeDevicesViewModel);

  @Nullable
  public HomeDevicesViewModel getHomeDevicesViewModel() {
    return mHomeDevicesViewModel;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding instance from the layout id, so this id and the cast type
    // must stay paired.
    return ViewDataBinding.<ItemHomeDeviceBinding>inflateInternal(inflater, R.layout.item_home_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceBinding>inflateInternal(inflater, R.layout.item_home_device, null, false, component);
  }

  public static ItemHomeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from item_home_device, or the cast fails.
    return (ItemHomeDeviceBinding)bind(component, view, R.layout.item_home_device);
  }
}
