/*
 * Provides the binding for a device list item made of two cards, cvItemDevice and cvItemSubDevice,
 * fed by two bindable inputs: an AylaDevice and a GroupDevice. The getters return whatever was
 * last stored. The setters are abstract, so a concrete subclass can store the value, flag it as
 * changed and schedule a rebind. Instances come from the static inflate and bind factories, which
 * all resolve the item_device layout through ViewDataBinding.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitenia.aylasdk.AylaDevice;
import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.noma.R;

@SuppressWarnings("unchecked")
public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemDevice;

  @NonNull
  public final CardView cvItemSubDevice;

  /**
   * The two inputs are independent; either may be null, and nothing here requires both to be set.
   */
  @Bindable
  protected AylaDevice mDevice;

  @Bindable
  protected GroupDevice mGroupDevice;

  /**
   * Receives the two cards already located in the inflated tree; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemDevice, CardView cvItemSubDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemDevice = cvItemDevice;
    this.cvItemSubDevice = cvItemSubDevice;
  }

  public abstract void setDevice(@Nullable AylaDevice device);

  @Nullable
  public AylaDevice getDevice() {
    return mDevice;
  }

  /**
   * Abstract so the subclass can mark the change and request a rebind; writing mGroupDevice
   * directly would not refresh the cards.
   */
  public abstract void setGroupDevice(@Nullable GroupDevice groupDevice);

  @Nullable
  public GroupDevice getGroupDevice() {
    return mGroupDevice;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_device layout; the binding found for that layout id is
    // cast to this type.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
