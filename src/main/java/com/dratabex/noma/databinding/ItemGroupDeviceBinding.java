/*
 * Declares the binding for a group-device row: a card, an indicator view and a name text view,
 * plus two bindable variables, a selection flag and the SDK device object. A subclass implements
 * the abstract setters and must store into mIsSelected and mDevice so that the getters return
 * those values. Every inflate and bind overload ends in the data-binding library with the
 * item_group_device layout, using the default component when none is given.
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

public abstract class ItemGroupDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final View tvItemFoundDeviceIndicator;

  @NonNull
  public final TextView tvName;

  /**
   * A boxed Boolean, so it can be null, meaning no selection state has been set, which is distinct
   * from false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected AylaDevice mDevice;

  /**
   * The three views are passed in declaration order: card, indicator, then name text.
   */
  protected ItemGroupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemRoom, View tvItemFoundDeviceIndicator, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRoom = cvItemRoom;
    this.tvItemFoundDeviceIndicator = tvItemFoundDeviceIndicator;
    this.tvName = tvName;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setDevice(@Nullable AylaDevice device);

  @Nullable
  public AylaDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding instance is built, so the cast to this class
    // depends on it.
    return ViewDataBinding.<ItemGroupDeviceBinding>inflateInternal(inflater, R.layout.item_group_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDeviceBinding>inflateInternal(inflater, R.layout.item_group_device, null, false, component);
  }

  public static ItemGroupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from item_group_device, or the cast fails.
    return (ItemGroupDeviceBinding)bind(component, view, R.layout.item_group_device);
  }
}
