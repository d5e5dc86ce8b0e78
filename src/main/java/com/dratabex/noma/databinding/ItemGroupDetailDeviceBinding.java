/*
 * Declares the binding for a group-detail device card: the six child views it exposes and the
 * bindable GroupDevice those views show. A concrete subclass supplies setGroupDevice, which must
 * store the value in mGroupDevice so that getGroupDevice can return it. Every static inflate and
 * bind overload routes to the data-binding library with the item_group_detail_device layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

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
import com.dratabex.noma.R;

public abstract class ItemGroupDetailDeviceBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView switchItem;

  /**
   * Protected so the implementing subclass can assign it; it is read back by getGroupDevice and by
   * the subclass when bindings run.
   */
  @Bindable
  protected GroupDevice mGroupDevice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from the mapped bindings array.
   */
  protected ItemGroupDetailDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemHomeDevice, TextView deviceGroupName, TextView experienceSubtitle,
      ImageView icGroup, ImageView ivMalfunction, ImageView switchItem) {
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

  @NonNull
  public static ItemGroupDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, and the result is
    // cast to this type, so the layout id must stay paired with this class.
    return ViewDataBinding.<ItemGroupDetailDeviceBinding>inflateInternal(inflater, R.layout.item_group_detail_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDetailDeviceBinding>inflateInternal(inflater, R.layout.item_group_detail_device, null, false, component);
  }

  public static ItemGroupDetailDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDetailDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast relies on that view having been inflated from
    // item_group_detail_device.
    return (ItemGroupDetailDeviceBinding)bind(component, view, R.layout.item_group_detail_device);
  }
}
