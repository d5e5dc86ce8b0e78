/*
 * Declares the binding contract for the window and door sensor row. It holds references to a
 * single card, name, subtitle, icon, malfunction icon and status image, plus three bindable inputs
 * (group device, preferences and handler), each with an abstract setter and a plain getter.
 * Instances come from the static inflate or bind factories for this layout, and the inputs are
 * assigned afterwards.
 */
package com.dratabex.noma.databinding;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemHomeDeviceWindowDoorSensorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemHomeDevice;

  @NonNull
  public final TextView deviceGroupName;

  @NonNull
  public final TextView experienceSubtitle;

  @NonNull
  public final ImageView icGroup;

  @NonNull
  public final ImageView ivMalfunction;

  /**
   * Typed as ImageView rather than Switch, unlike switchItem in the water-controller binding, so
   * checked-state calls are not available on it.
   */
  @NonNull
  public final ImageView switchItem;

  /**
   * Unlike the water-controller binding, there is no adapter, view model or toggle listener input.
   * Each field is null until its setter runs.
   */
  @Bindable
  protected GroupDevice mGroupDevice;

  @Bindable
  protected PrefUtils mPrefUtils;

  @Bindable
  protected Handler mHandler;

  /**
   * Stores the views found in the inflated layout as given; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemHomeDeviceWindowDoorSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvItemHomeDevice, TextView deviceGroupName,
      TextView experienceSubtitle, ImageView icGroup, ImageView ivMalfunction, ImageView switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemHomeDevice = cvItemHomeDevice;
    this.deviceGroupName = deviceGroupName;
    this.experienceSubtitle = experienceSubtitle;
    this.icGroup = icGroup;
    this.ivMalfunction = ivMalfunction;
    this.switchItem = switchItem;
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

  /**
   * Inflates a new row using the default component, with no parent and without attaching.
   */
  @NonNull
  public static ItemHomeDeviceWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceWindowDoorSensorBinding>inflateInternal(inflater, R.layout.item_home_device_window_door_sensor, null, false, component);
  }

  /**
   * With a parent, the root's layout attributes are resolved against it; attachToRoot true also
   * adds the row to that parent.
   */
  @NonNull
  public static ItemHomeDeviceWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceWindowDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceWindowDoorSensorBinding>inflateInternal(inflater, R.layout.item_home_device_window_door_sensor, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static ItemHomeDeviceWindowDoorSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceWindowDoorSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeDeviceWindowDoorSensorBinding)bind(component, view, R.layout.item_home_device_window_door_sensor);
  }
}
