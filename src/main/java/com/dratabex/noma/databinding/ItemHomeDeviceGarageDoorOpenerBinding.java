/*
 * Declares the typed holder for the item_home_device_garage_door_opener layout. It has twelve
 * public final views, four @Bindable variables with getters, and static factories that inflate or
 * bind that layout. The setters are abstract; ItemHomeDeviceGarageDoorOpenerBindingImpl implements
 * them by storing the value, marking a dirty bit and requesting a rebind. Callers should change
 * the variables through these setters, because only the setters schedule a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.core.util.PrefUtils;
import com.dratabex.noma.R;
import com.dratabex.noma.util.OnPropertyToggleChangeListener;

public abstract class ItemHomeDeviceGarageDoorOpenerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvItemHomeDevice;

  @NonNull
  public final androidx.cardview.widget.CardView cvItemHomeDevice2;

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
   * Despite the name, this is an ImageView; only switchItem2 is a Switch.
   */
  @NonNull
  public final ImageView switchItem;

  @NonNull
  public final Switch switchItem2;

  /**
   * Only the subclass setters write these fields and mark the binding dirty, so assigning a field
   * directly would not refresh any view.
   */
  @Bindable
  protected GroupDevice mGroupDevice;

  @Bindable
  protected PrefUtils mPrefUtils;

  @Bindable
  protected Handler mHandler;

  @Bindable
  protected OnPropertyToggleChangeListener mOnPropertyToggleChangeListener;

  /**
   * _localFieldCount is the number of observable fields to watch;
   * ItemHomeDeviceGarageDoorOpenerBindingImpl passes 0. The views are stored in the order the
   * subclass casts them.
   */
  protected ItemHomeDeviceGarageDoorOpenerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cvItemHomeDevice,
      androidx.cardview.widget.CardView cvItemHomeDevice2, TextView deviceGroupName,
      TextView deviceGroupName2, TextView experienceSubtitle, TextView experienceSubtitle2,
      ImageView icGroup, ImageView icGroup2, ImageView ivMalfunction, ImageView ivMalfunction2,
      ImageView switchItem, Switch switchItem2) {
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

  public abstract void setGroupDevice(@Nullable GroupDevice GroupDevice);

  @Nullable
  public GroupDevice getGroupDevice() {
    return mGroupDevice;
  }

  public abstract void setPrefUtils(@Nullable PrefUtils PrefUtils);

  @Nullable
  public PrefUtils getPrefUtils() {
    return mPrefUtils;
  }

  public abstract void setHandler(@Nullable Handler Handler);

  @Nullable
  public Handler getHandler() {
    return mHandler;
  }

  public abstract void setOnPropertyToggleChangeListener(
      @Nullable OnPropertyToggleChangeListener OnPropertyToggleChangeListener);

  @Nullable
  public OnPropertyToggleChangeListener getOnPropertyToggleChangeListener() {
    return mOnPropertyToggleChangeListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemHomeDeviceGarageDoorOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the other overloads delegate to them with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemHomeDeviceGarageDoorOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceGarageDoorOpenerBinding>inflateInternal(inflater, R.layout.item_home_device_garage_door_opener, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater applies no parent layout params to the row's root.
   */
  @NonNull
  public static ItemHomeDeviceGarageDoorOpenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceGarageDoorOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceGarageDoorOpenerBinding>inflateInternal(inflater, R.layout.item_home_device_garage_door_opener, null, false, component);
  }

  /**
   * The view should be the root of item_home_device_garage_door_opener, because bind maps it under
   * that layout ID.
   */
  public static ItemHomeDeviceGarageDoorOpenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceGarageDoorOpenerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeDeviceGarageDoorOpenerBinding)bind(component, view, R.layout.item_home_device_garage_door_opener);
  }
}
