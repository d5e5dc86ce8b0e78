/*
 * Declares the typed view handles and bindable state for the item_device_on_room row layout, plus
 * static factories that inflate or bind that layout. Subclasses supply the setters, which store
 * into the protected fields that the getters read back. The overloads without a component use the
 * default binding component. The component-taking overloads pass the caller's component to
 * inflateInternal or the base bind, which ties the result to R.layout.item_device_on_room.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitenia.aylasdk.AylaDevice;
import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.noma.R;

public abstract class ItemDeviceOnRoomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final CardView cvItemRoomSub;

  @NonNull
  public final ImageView ivItemDeviceOnRoomDragIcon;

  @NonNull
  public final ImageView ivItemDeviceOnRoomDragIconSub;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivSwapSub;

  /**
   * Here mDevice holds a GroupDevice while mAylaDevice holds the SDK device, so "device" in this
   * binding refers to the group record.
   */
  @Bindable
  protected GroupDevice mDevice;

  @Bindable
  protected AylaDevice mAylaDevice;

  /**
   * A boxed Boolean, so it may be null; the Impl unboxes it with safeUnbox, which treats null as
   * false.
   */
  @Bindable
  protected Boolean mShouldDisplayRoomName;

  /**
   * Stores the views already found by the subclass constructor as final fields, so a binding keeps
   * the same views for its lifetime; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDeviceOnRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemRoom, CardView cvItemRoomSub, ImageView ivItemDeviceOnRoomDragIcon,
      ImageView ivItemDeviceOnRoomDragIconSub, ImageView ivSwap, ImageView ivSwapSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRoom = cvItemRoom;
    this.cvItemRoomSub = cvItemRoomSub;
    this.ivItemDeviceOnRoomDragIcon = ivItemDeviceOnRoomDragIcon;
    this.ivItemDeviceOnRoomDragIconSub = ivItemDeviceOnRoomDragIconSub;
    this.ivSwap = ivSwap;
    this.ivSwapSub = ivSwapSub;
  }

  public abstract void setDevice(@Nullable GroupDevice device);

  @Nullable
  public GroupDevice getDevice() {
    return mDevice;
  }

  public abstract void setAylaDevice(@Nullable AylaDevice aylaDevice);

  @Nullable
  public AylaDevice getAylaDevice() {
    return mAylaDevice;
  }

  public abstract void setShouldDisplayRoomName(@Nullable Boolean shouldDisplayRoomName);

  @Nullable
  public Boolean getShouldDisplayRoomName() {
    return mShouldDisplayRoomName;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; a non-null root also supplies
   * the layout params.
   */
  @NonNull
  public static ItemDeviceOnRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceOnRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceOnRoomBinding>inflateInternal(inflater, R.layout.item_device_on_room, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ItemDeviceOnRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceOnRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceOnRoomBinding>inflateInternal(inflater, R.layout.item_device_on_room, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static ItemDeviceOnRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceOnRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceOnRoomBinding)bind(component, view, R.layout.item_device_on_room);
  }
}
