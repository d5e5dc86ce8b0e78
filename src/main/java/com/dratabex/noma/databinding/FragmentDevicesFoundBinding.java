/*
 * Exposes the two buttons and the RecyclerView of the devices-found layout, together with its
 * DevicesFoundViewModel. The binding is created through static inflate and bind factories keyed to
 * R.layout.fragment_devices_found. Factories without a component argument fill in
 * DataBindingUtil's default component and delegate to the overload that takes one. The concrete
 * subclass implements setViewModel and performs the binding.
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
 * Binding for R.layout.fragment_devices_found; the subclass does the binding work.
 */
public abstract class FragmentDevicesFoundBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton mbDevicesFoundContinue;

  @NonNull
  public final com.google.android.material.button.MaterialButton mbDevicesFoundNotListed;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevicesFoundList;

  @Bindable
  protected com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel mViewModel;

  /**
   * The view parameters must stay in the order the subclass passes them. Each view is kept in a
   * final field.
   */
  protected FragmentDevicesFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton mbDevicesFoundContinue, com.google.android.material.button.MaterialButton mbDevicesFoundNotListed, androidx.recyclerview.widget.RecyclerView rvDevicesFoundList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbDevicesFoundContinue = mbDevicesFoundContinue;
    this.mbDevicesFoundNotListed = mbDevicesFoundNotListed;
    this.rvDevicesFoundList = rvDevicesFoundList;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevicesFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which builds the binding class registered
    // for this layout id.
    return ViewDataBinding.<FragmentDevicesFoundBinding>inflateInternal(inflater, R.layout.fragment_devices_found, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicesFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned unattached.
    return ViewDataBinding.<FragmentDevicesFoundBinding>inflateInternal(inflater, R.layout.fragment_devices_found, null, false, component);
  }

  public static FragmentDevicesFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicesFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentDevicesFoundBinding)bind(component, view, R.layout.fragment_devices_found);
  }
}
