/*
 * Declares the data-binding view of a water controller group's safety shutoff screen. It holds
 * references to its title texts, a header row, a guideline and a RecyclerView, plus a bindable
 * WaterControllerGroupSafetyShutoffViewModel. The static inflate and bind helpers all route to
 * ViewDataBinding with the layout ID water_controller_group_safety_shutoff_fragment. setViewModel
 * is abstract and is supplied by the implementing class, which here is
 * WaterControllerGroupSafetyShutoffFragmentBindingImpl.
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
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupSafetyShutoffViewModel;

public abstract class WaterControllerGroupSafetyShutoffFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupSubtitle;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  /**
   * The list view is exposed so the screen can attach its adapter and layout manager; nothing in
   * this class configures it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvSafetyShutoffDescription;

  @NonNull
  public final TextView tvSafetyShutoffTitle;

  /**
   * Protected so the implementing class can assign it inside setViewModel; getViewModel reads it
   * back.
   */
  @Bindable
  protected WaterControllerGroupSafetyShutoffViewModel mViewModel;

  /**
   * The base receives the component, the root and the count of observable fields to track; the
   * views that follow arrive already looked up and cast.
   */
  protected WaterControllerGroupSafetyShutoffFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupSubtitle, TextView groupTitle,
      LinearLayout llSettingsDeviceRoomTitle, RecyclerView recyclerview, Guideline topGuideline,
      TextView tvSafetyShutoffDescription, TextView tvSafetyShutoffTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSubtitle = groupSubtitle;
    this.groupTitle = groupTitle;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.recyclerview = recyclerview;
    this.topGuideline = topGuideline;
    this.tvSafetyShutoffDescription = tvSafetyShutoffDescription;
    this.tvSafetyShutoffTitle = tvSafetyShutoffTitle;
  }

  /**
   * The implementing class stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable WaterControllerGroupSafetyShutoffViewModel viewModel);

  @Nullable
  public WaterControllerGroupSafetyShutoffViewModel getViewModel() {
    // Yields null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static WaterControllerGroupSafetyShutoffFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerGroupSafetyShutoffFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate variants funnel here, so the layout ID is written in only this one path and the
    // detached variant below.
    return ViewDataBinding.<WaterControllerGroupSafetyShutoffFragmentBinding>inflateInternal(inflater, R.layout.water_controller_group_safety_shutoff_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterControllerGroupSafetyShutoffFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerGroupSafetyShutoffFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot() in a container.
    return ViewDataBinding.<WaterControllerGroupSafetyShutoffFragmentBinding>inflateInternal(inflater, R.layout.water_controller_group_safety_shutoff_fragment, null, false, component);
  }

  public static WaterControllerGroupSafetyShutoffFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterControllerGroupSafetyShutoffFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view through the base class, keyed by this
    // layout's ID; the cast assumes the result is of this type.
    return (WaterControllerGroupSafetyShutoffFragmentBinding)bind(component, view, R.layout.water_controller_group_safety_shutoff_fragment);
  }
}
