/*
 * Provides the binding for a ceiling fan item with two parallel sets of views (card, name,
 * subtitle, icon, indicator image and switch), where the second set's names end in 2. Four
 * bindable inputs feed it: the GroupDevice being shown, a PrefUtils, a Handler and an
 * OnPropertyToggleChangeListener. The getters return whatever was last stored. The setters are
 * abstract, and a concrete subclass implements them to store the value, notify observers and
 * schedule a rebind. Instances come from the inflate and bind factories, which all resolve the
 * item_ceiling_fan_light layout through ViewDataBinding.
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
import com.dratabex.noma.util.OnPropertyToggleChangeListener;

@SuppressWarnings("unchecked")
public abstract class ItemCeilingFanLightBinding extends ViewDataBinding {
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

  @NonNull
  public final Switch switchItem;

  @NonNull
  public final Switch switchItem2;

  /**
   * The device that all twelve views reflect; null until setGroupDevice is called.
   */
  @Bindable
  protected GroupDevice mGroupDevice;

  /**
   * PrefUtils, Handler and the toggle listener are forwarded only to the two switch adapters; the
   * other views ignore them.
   */
  @Bindable
  protected PrefUtils mPrefUtils;

  @Bindable
  protected Handler mHandler;

  @Bindable
  protected OnPropertyToggleChangeListener mOnPropertyToggleChangeListener;

  /**
   * Receives the twelve views in a fixed order that a subclass must match, with each first-set
   * view followed by its second-set twin.
   */
  protected ItemCeilingFanLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract so the subclass can record the change in its dirty flags and request a rebind;
   * assigning mGroupDevice directly would not refresh any view.
   */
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

  @NonNull
  public static ItemCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one; when attachToRoot is true the
   * inflated item is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCeilingFanLightBinding>inflateInternal(inflater, R.layout.item_ceiling_fan_light, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCeilingFanLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root, as a list adapter does
    // with its item views.
    return ViewDataBinding.<ItemCeilingFanLightBinding>inflateInternal(inflater, R.layout.item_ceiling_fan_light, null, false, component);
  }

  public static ItemCeilingFanLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCeilingFanLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ceiling_fan_light layout; the result is cast to this
    // type.
    return (ItemCeilingFanLightBinding)bind(component, view, R.layout.item_ceiling_fan_light);
  }
}
