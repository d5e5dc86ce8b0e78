/*
 * Holds the views of the dehumidifier_water_bucket_full_overlay layout as final fields and keeps
 * the DeviceDeHumidifierViewModel variable that the layout is bound to. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. Each bind overload passes the same id to
 * the base bind and casts the result. In both cases the object returned is a concrete subclass
 * that fills the fields. Callers inflate or bind first and then call setViewModel; getViewModel
 * returns the last model set, or null until one is set.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DehumidifierWaterBucketFullOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMeHow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  @Bindable
  protected DeviceDeHumidifierViewModel mViewModel;

  protected DehumidifierWaterBucketFullOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShowMeHow, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMeHow = btnShowMeHow;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  /**
   * DehumidifierWaterBucketFullOverlayBindingImpl implements this by storing the model in
   * mViewModel and scheduling a rebind; passing null clears the model.
   */
  public abstract void setViewModel(@Nullable DeviceDeHumidifierViewModel viewModel);

  @Nullable
  public DeviceDeHumidifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DehumidifierWaterBucketFullOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Takes the default binding component and the no-parent path, so the new root view has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DehumidifierWaterBucketFullOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters to the overlay, and attachToRoot true also adds
    // the overlay to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DehumidifierWaterBucketFullOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DehumidifierWaterBucketFullOverlayBinding>inflateInternal(inflater, R.layout.dehumidifier_water_bucket_full_overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DehumidifierWaterBucketFullOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DehumidifierWaterBucketFullOverlayBinding>inflateInternal(inflater, R.layout.dehumidifier_water_bucket_full_overlay, null, false, component);
  }

  public static DehumidifierWaterBucketFullOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DehumidifierWaterBucketFullOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // dehumidifier_water_bucket_full_overlay layout.
    return (DehumidifierWaterBucketFullOverlayBinding)bind(component, view, R.layout.dehumidifier_water_bucket_full_overlay);
  }
}
