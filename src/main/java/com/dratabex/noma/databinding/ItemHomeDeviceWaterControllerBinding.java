/*
 * Declares the view-holder contract for the water-controller row layout: typed, non-null
 * references to its views, and six bindable inputs whose setters are abstract and whose getters
 * return the stored field. The views form five cards, one for the group and four for sub-devices,
 * and each card holds a name, icon, subtitle, switch and malfunction icon. Callers get an instance
 * from the static inflate or bind factories and then assign the inputs. The subclass setters store
 * each value and schedule a rebind that pushes it into these views, so the views stay unpopulated
 * until that rebind runs.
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

public abstract class ItemHomeDeviceWaterControllerBinding extends ViewDataBinding {
  /**
   * Card for the group as a whole. The views without a sub-device suffix are bound from the group
   * device with no sub-device index, unlike the numbered ones.
   */
  @NonNull
  public final CardView cvItemHomeDevice;

  /**
   * Sub-device cards 1 to 4. The binding passes each card's number to its enable and visibility
   * calls, so card N reflects sub-device N of the group device. Views for sub-devices 1 and 3 use
   * SubDevice names, while those for 2 and 4 reuse the group names with a 2 or 4 suffix.
   */
  @NonNull
  public final CardView cvItemHomeSubDevice1;

  @NonNull
  public final CardView cvItemHomeSubDevice2;

  @NonNull
  public final CardView cvItemHomeSubDevice3;

  @NonNull
  public final CardView cvItemHomeSubDevice4;

  @NonNull
  public final TextView deviceGroupName;

  @NonNull
  public final TextView deviceGroupName2;

  @NonNull
  public final TextView deviceGroupName4;

  @NonNull
  public final TextView experienceSubtitle;

  @NonNull
  public final TextView experienceSubtitle2;

  @NonNull
  public final TextView experienceSubtitle4;

  @NonNull
  public final ImageView icGroup;

  @NonNull
  public final ImageView icGroup2;

  @NonNull
  public final ImageView icGroup4;

  @NonNull
  public final ImageView icGroupSubDevice1;

  @NonNull
  public final ImageView icGroupSubDevice3;

  @NonNull
  public final ImageView ivMalfunction;

  @NonNull
  public final ImageView ivMalfunction2;

  @NonNull
  public final ImageView ivMalfunction4;

  @NonNull
  public final ImageView ivMalfunctionSubDevice1;

  @NonNull
  public final ImageView ivMalfunctionSubDevice3;

  /**
   * switchItem is bound with all six inputs. The four numbered switches are bound per sub-device
   * index with only the group device, preferences, handler and toggle listener.
   */
  @NonNull
  public final Switch switchItem;

  @NonNull
  public final Switch switchItem2;

  @NonNull
  public final Switch switchItem4;

  @NonNull
  public final Switch switchSubDevice1;

  @NonNull
  public final Switch switchSubDevice3;

  @NonNull
  public final TextView tvSubDevice1Subtitle;

  @NonNull
  public final TextView tvSubDevice3Subtitle;

  @NonNull
  public final TextView tvSubDeviceName1;

  @NonNull
  public final TextView tvSubDeviceName3;

  /**
   * Each input is null until its subclass setter runs. The getters below only read these fields,
   * so a getter returns the last value set, not any view state.
   */
  @Bindable
  protected HomeDeviceAdapter mHomeDeviceAdapter;

  @Bindable
  protected GroupDevice mGroupDevice;

  @Bindable
  protected PrefUtils mPrefUtils;

  @Bindable
  protected Handler mHandler;

  @Bindable
  protected OnPropertyToggleChangeListener mOnPropertyToggleChangeListener;

  @Bindable
  protected HomeDevicesViewModel mHomeDevicesViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout and stores them as
   * given. _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected ItemHomeDeviceWaterControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvItemHomeDevice, CardView cvItemHomeSubDevice1,
      CardView cvItemHomeSubDevice2, CardView cvItemHomeSubDevice3, CardView cvItemHomeSubDevice4,
      TextView deviceGroupName, TextView deviceGroupName2, TextView deviceGroupName4,
      TextView experienceSubtitle, TextView experienceSubtitle2, TextView experienceSubtitle4,
      ImageView icGroup, ImageView icGroup2, ImageView icGroup4, ImageView icGroupSubDevice1,
      ImageView icGroupSubDevice3, ImageView ivMalfunction, ImageView ivMalfunction2,
      ImageView ivMalfunction4, ImageView ivMalfunctionSubDevice1, ImageView ivMalfunctionSubDevice3,
      Switch switchItem, Switch switchItem2, Switch switchItem4, Switch switchSubDevice1,
      Switch switchSubDevice3, TextView tvSubDevice1Subtitle, TextView tvSubDevice3Subtitle,
      TextView tvSubDeviceName1, TextView tvSubDeviceName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemHomeDevice = cvItemHomeDevice;
    this.cvItemHomeSubDevice1 = cvItemHomeSubDevice1;
    this.cvItemHomeSubDevice2 = cvItemHomeSubDevice2;
    this.cvItemHomeSubDevice3 = cvItemHomeSubDevice3;
    this.cvItemHomeSubDevice4 = cvItemHomeSubDevice4;
    this.deviceGroupName = deviceGroupName;
    this.deviceGroupName2 = deviceGroupName2;
    this.deviceGroupName4 = deviceGroupName4;
    this.experienceSubtitle = experienceSubtitle;
    this.experienceSubtitle2 = experienceSubtitle2;
    this.experienceSubtitle4 = experienceSubtitle4;
    this.icGroup = icGroup;
    this.icGroup2 = icGroup2;
    this.icGroup4 = icGroup4;
    this.icGroupSubDevice1 = icGroupSubDevice1;
    this.icGroupSubDevice3 = icGroupSubDevice3;
    this.ivMalfunction = ivMalfunction;
    this.ivMalfunction2 = ivMalfunction2;
    this.ivMalfunction4 = ivMalfunction4;
    this.ivMalfunctionSubDevice1 = ivMalfunctionSubDevice1;
    this.ivMalfunctionSubDevice3 = ivMalfunctionSubDevice3;
    this.switchItem = switchItem;
    this.switchItem2 = switchItem2;
    this.switchItem4 = switchItem4;
    this.switchSubDevice1 = switchSubDevice1;
    this.switchSubDevice3 = switchSubDevice3;
    this.tvSubDevice1Subtitle = tvSubDevice1Subtitle;
    this.tvSubDevice3Subtitle = tvSubDevice3Subtitle;
    this.tvSubDeviceName1 = tvSubDeviceName1;
    this.tvSubDeviceName3 = tvSubDeviceName3;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind. Null is
   * accepted and is passed on to the binding calls as is.
   */
  public abstract void setHomeDeviceAdapter(@Nullable HomeDeviceAdapter homeDeviceAdapter);

  /**
   * Returns null until setHomeDeviceAdapter has been called.
   */
  @Nullable
  public HomeDeviceAdapter getHomeDeviceAdapter() {
    return mHomeDeviceAdapter;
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

  /**
   * Inflates a fresh row using the default binding component, with no parent and without
   * attaching. The root's layout attributes therefore are not resolved against any parent.
   */
  @NonNull
  public static ItemHomeDeviceWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; it always passes a null parent
   * and false for attaching.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDeviceWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceWaterControllerBinding>inflateInternal(inflater, R.layout.item_home_device_water_controller, null, false, component);
  }

  /**
   * With a parent, the root's layout attributes are resolved against it; attachToRoot true also
   * adds the row to that parent.
   */
  @NonNull
  public static ItemHomeDeviceWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceWaterControllerBinding>inflateInternal(inflater, R.layout.item_home_device_water_controller, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemHomeDeviceWaterControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceWaterControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ItemHomeDeviceWaterControllerBinding)bind(component, view, R.layout.item_home_device_water_controller);
  }
}
