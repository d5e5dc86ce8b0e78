/*
 * Holds the typed view handles and bindable inputs for a row in a new-group device list: a card,
 * an indicator view and a name text view, plus a device and three strings. A subclass implements
 * the four setters, and the getters return the last stored value. Every static inflate and bind
 * method ends in the library's inflateInternal or bind with the item_new_group_device layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitenia.aylasdk.AylaDevice;
import com.dratabex.noma.R;

public abstract class ItemNewGroupDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final View tvItemFoundDeviceIndicator;

  @NonNull
  public final TextView tvName;

  /**
   * Readable through getDevice. The subclass setter decides whether a change to it starts a
   * rebind.
   */
  @Bindable
  protected AylaDevice mDevice;

  @Bindable
  protected String mGroupType;

  @Bindable
  protected String mFilteredGroupType;

  @Bindable
  protected String mTotalDevices;

  /**
   * Each handle is final and assigned once here. The caller resolves the views from the inflated
   * layout before calling. _localFieldCount is the number of observable fields to watch, and the
   * implementation passes 0.
   */
  protected ItemNewGroupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemRoom, View tvItemFoundDeviceIndicator, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRoom = cvItemRoom;
    this.tvItemFoundDeviceIndicator = tvItemFoundDeviceIndicator;
    this.tvName = tvName;
  }

  public abstract void setDevice(@Nullable AylaDevice device);

  @Nullable
  public AylaDevice getDevice() {
    return mDevice;
  }

  public abstract void setGroupType(@Nullable String groupType);

  @Nullable
  public String getGroupType() {
    return mGroupType;
  }

  public abstract void setFilteredGroupType(@Nullable String filteredGroupType);

  @Nullable
  public String getFilteredGroupType() {
    return mFilteredGroupType;
  }

  public abstract void setTotalDevices(@Nullable String totalDevices);

  @Nullable
  public String getTotalDevices() {
    return mTotalDevices;
  }

  @NonNull
  public static ItemNewGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root is used only for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewGroupDeviceBinding>inflateInternal(inflater, R.layout.item_new_group_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemNewGroupDeviceBinding>inflateInternal(inflater, R.layout.item_new_group_device, null, false, component);
  }

  public static ItemNewGroupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGroupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_new_group_device, since bind
    // resolves the binding for that layout id.
    return (ItemNewGroupDeviceBinding)bind(component, view, R.layout.item_new_group_device);
  }
}
