/*
 * Gives typed access to the three views of the item_found_device layout (a card, an indicator View
 * and a title TextView) plus one bindable Device. The static inflate and bind methods create the
 * binding, or look it up, through the data binding library for that layout resource. setDevice,
 * implemented by the concrete subclass, is the way to change mDevice, and getDevice returns
 * whatever was last set, or null.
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

import com.dratabex.core.model.Device;
import com.dratabex.noma.R;

public abstract class ItemFoundDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemDevice;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvItemFoundDeviceIndicator;

  @NonNull
  public final TextView tvItemFoundDeviceTitle;

  /**
   * Null until setDevice is called; code that reads it must allow for null.
   */
  @Bindable
  protected Device mDevice;

  protected ItemFoundDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemDevice, View tvItemFoundDeviceIndicator, TextView tvItemFoundDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemDevice = cvItemDevice;
    this.tvItemFoundDeviceIndicator = tvItemFoundDeviceIndicator;
    this.tvItemFoundDeviceTitle = tvItemFoundDeviceTitle;
  }

  /**
   * Abstract, so the stored device changes only through the subclass created by inflate or bind;
   * null is accepted.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFoundDeviceBinding>inflateInternal(inflater, R.layout.item_found_device, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the root receives layout parameters from the parent
   * without being added to it.
   */
  @NonNull
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoundDeviceBinding>inflateInternal(inflater, R.layout.item_found_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_found_device, because the binding is looked up by that
   * layout id; the cast narrows the base type returned by ViewDataBinding.bind.
   */
  @Deprecated
  public static ItemFoundDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFoundDeviceBinding)bind(component, view, R.layout.item_found_device);
  }
}
