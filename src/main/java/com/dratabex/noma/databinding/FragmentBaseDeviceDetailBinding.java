/*
 * Declares typed references to six views of the fragment_base_device_detail layout, a bindable
 * DeviceDetailSharedViewModel variable, and static factories that inflate or bind that layout. The
 * view fields are final and set once in the constructor. mViewModel is written only through the
 * abstract setViewModel, and getViewModel returns whatever was last stored. Every factory goes
 * through the data binding library with R.layout.fragment_base_device_detail.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel;

public abstract class FragmentBaseDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout deviceDetailBaseFragment;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final ImageView ivVoiceEducation;

  @NonNull
  public final LinearLayout llBaseDeviceDetailRoomTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected DeviceDetailSharedViewModel mViewModel;

  protected FragmentBaseDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout deviceDetailBaseFragment, ImageView ivSettingsDevice,
      ImageView ivVoiceEducation, LinearLayout llBaseDeviceDetailRoomTitle,
      ProgressBar progressBar, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetailBaseFragment = deviceDetailBaseFragment;
    this.ivSettingsDevice = ivSettingsDevice;
    this.ivVoiceEducation = ivVoiceEducation;
    this.llBaseDeviceDetailRoomTitle = llBaseDeviceDetailRoomTitle;
    this.progressBar = progressBar;
    this.topGuideline = topGuideline;
  }

  /**
   * Abstract, so the concrete binding for the layout writes mViewModel, not this class; the
   * annotation allows null.
   */
  public abstract void setViewModel(
      @Nullable DeviceDetailSharedViewModel viewModel);

  @Nullable
  public DeviceDetailSharedViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned view.
    return ViewDataBinding.<FragmentBaseDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_base_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentBaseDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_base_device_detail, null, false, component);
  }

  @NonNull
  public static FragmentBaseDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used for rare cases and prefer using {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_base_device_detail layout for the cast to
    // hold.
    return (FragmentBaseDeviceDetailBinding)bind(component, view, R.layout.fragment_base_device_detail);
  }
}
