/*
 * Holds the view fields and factory methods for the rain delay fragment layout, and leaves binding
 * the view model to a subclass. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * inflates or binds R.layout.water_controller_rain_delay_fragment and returns it as this type.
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
import com.dratabex.noma.ui.device.watercontroller.WaterControllerRainDelayViewModel;

public abstract class WaterControllerRainDelayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvRainDelayDescription;

  @NonNull
  public final TextView tvRainDelayTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected WaterControllerRainDelayViewModel mViewModel;

  protected WaterControllerRainDelayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSettingsDeviceRoomTitle, RecyclerView recyclerview,
      Guideline topGuideline, TextView tvRainDelayDescription, TextView tvRainDelayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.recyclerview = recyclerview;
    this.topGuideline = topGuideline;
    this.tvRainDelayDescription = tvRainDelayDescription;
    this.tvRainDelayTitle = tvRainDelayTitle;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind, so the views
   * do not change at the moment of this call.
   */
  public abstract void setViewModel(@Nullable WaterControllerRainDelayViewModel viewModel);

  @Nullable
  public WaterControllerRainDelayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WaterControllerRainDelayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater's usual rules apply. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerRainDelayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterControllerRainDelayFragmentBinding>inflateInternal(inflater, R.layout.water_controller_rain_delay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterControllerRainDelayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerRainDelayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means no parent supplies layout parameters and nothing is
    // attached.
    return ViewDataBinding.<WaterControllerRainDelayFragmentBinding>inflateInternal(inflater, R.layout.water_controller_rain_delay_fragment, null, false, component);
  }

  @NonNull
  public static WaterControllerRainDelayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerRainDelayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated water_controller_rain_delay_fragment layout for the
    // result to be this binding type.
    return (WaterControllerRainDelayFragmentBinding)bind(component, view, R.layout.water_controller_rain_delay_fragment);
  }
}
