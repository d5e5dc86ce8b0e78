/*
 * Holds the view handles for a room card and one bindable Room input. The handles are the card
 * itself and a device-count text view. setRoom is left to a subclass, and getRoom returns whatever
 * was last stored. Every inflate and bind method targets the item_room layout, and the overloads
 * without a component use the default one from DataBindingUtil.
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

import com.dratabex.core.model.household.Room;
import com.dratabex.noma.R;

public abstract class ItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final TextView tvItemRoomDevicesCount;

  /**
   * Null until a subclass setter stores a room, so getRoom can return null.
   */
  @Bindable
  protected Room mRoom;

  /**
   * Both handles are final and set once. The caller passes the views already resolved from the
   * inflated layout.
   */
  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemRoom, TextView tvItemRoomDevicesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRoom = cvItemRoom;
    this.tvItemRoomDevicesCount = tvItemRoomDevicesCount;
  }

  public abstract void setRoom(@Nullable Room room);

  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root. False only borrows root's layout parameters.
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  public static ItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_room.
    return (ItemRoomBinding)bind(component, view, R.layout.item_room);
  }
}
