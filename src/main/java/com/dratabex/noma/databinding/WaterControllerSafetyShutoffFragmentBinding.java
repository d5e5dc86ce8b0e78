/*
 * Holds the view fields and factory methods for the safety shutoff fragment layout, and leaves
 * binding the view model to a subclass. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one. That
 * overload inflates or binds R.layout.water_controller_safety_shutoff_fragment and casts the
 * result to this type.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerSafetyShutoffViewModel;

public abstract class WaterControllerSafetyShutoffFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvSafetyShutoffDescription;

  @NonNull
  public final TextView tvSafetyShutoffTitle;

  /**
   * Set only through a subclass's setViewModel and returned as-is by getViewModel. It is null
   * until a view model is set.
   */
  @Bindable
  protected WaterControllerSafetyShutoffViewModel mViewModel;

  protected WaterControllerSafetyShutoffFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSettingsDeviceRoomTitle, RecyclerView recyclerview,
      Guideline topGuideline, TextView tvSafetyShutoffDescription, TextView tvSafetyShutoffTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.recyclerview = recyclerview;
    this.topGuideline = topGuideline;
    this.tvSafetyShutoffDescription = tvSafetyShutoffDescription;
    this.tvSafetyShutoffTitle = tvSafetyShutoffTitle;
  }

  /**
   * Subclasses decide how setting the view model updates the views. This class only declares the
   * call and exposes the stored value.
   */
  public abstract void setViewModel(@Nullable WaterControllerSafetyShutoffViewModel viewModel);

  @Nullable
  public WaterControllerSafetyShutoffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WaterControllerSafetyShutoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerSafetyShutoffFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<WaterControllerSafetyShutoffFragmentBinding>inflateInternal(inflater, R.layout.water_controller_safety_shutoff_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterControllerSafetyShutoffFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerSafetyShutoffFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent is passed, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<WaterControllerSafetyShutoffFragmentBinding>inflateInternal(inflater, R.layout.water_controller_safety_shutoff_fragment, null, false, component);
  }

  @NonNull
  public static WaterControllerSafetyShutoffFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerSafetyShutoffFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated water_controller_safety_shutoff_fragment layout for
    // the result to be this binding type.
    return (WaterControllerSafetyShutoffFragmentBinding)bind(component, view, R.layout.water_controller_safety_shutoff_fragment);
  }
}
