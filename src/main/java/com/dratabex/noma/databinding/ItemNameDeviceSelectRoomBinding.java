/*
 * Holds the card view and found-device indicator view of item_name_device_select_room, plus the
 * household Room bound to them. setRoom is abstract, leaving the concrete subclass to store the
 * room, flag it dirty and schedule a rebind. getRoom returns the stored field, which is null until
 * a room is set. Each static inflate and bind overload passes this layout id to ViewDataBinding,
 * with the default component unless one is given.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.item_name_device_select_room; the subclass does the binding work.
 */
public abstract class ItemNameDeviceSelectRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvItemRoom;

  @NonNull
  public final android.view.View tvItemFoundDeviceIndicator;

  /**
   * Null until setRoom runs; read back through getRoom.
   */
  @Bindable
  protected com.dratabex.core.model.household.Room mRoom;

  /**
   * Both views arrive already cast by the subclass, card first, then the indicator.
   */
  protected ItemNameDeviceSelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvItemRoom, android.view.View tvItemFoundDeviceIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRoom = cvItemRoom;
    this.tvItemFoundDeviceIndicator = tvItemFoundDeviceIndicator;
  }

  public abstract void setRoom(@Nullable com.dratabex.core.model.household.Room room);

  @Nullable
  public com.dratabex.core.model.household.Room getRoom() {
    return mRoom;
  }

  @NonNull
  public static ItemNameDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise root just supplies layout
    // params.
    return ViewDataBinding.<ItemNameDeviceSelectRoomBinding>inflateInternal(inflater, R.layout.item_name_device_select_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are dropped and the caller
    // attaches the view.
    return ViewDataBinding.<ItemNameDeviceSelectRoomBinding>inflateInternal(inflater, R.layout.item_name_device_select_room, null, false, component);
  }

  public static ItemNameDeviceSelectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameDeviceSelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_name_device_select_room.
    return (ItemNameDeviceSelectRoomBinding)bind(component, view, R.layout.item_name_device_select_room);
  }
}
