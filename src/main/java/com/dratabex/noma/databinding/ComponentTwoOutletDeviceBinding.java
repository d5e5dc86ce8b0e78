/*
 * Declares the typed view fields and the view model holder for the two-outlet device layout, plus
 * static entry points that inflate that layout or bind an existing view to it. Every inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.component_two_outlet_device; the
 * overloads without a component argument pass DataBindingUtil's default component. Storing
 * mViewModel and scheduling updates are left to the abstract setViewModel, and getViewModel
 * returns whatever was last stored.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel;

public abstract class ComponentTwoOutletDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOutletContent;

  @NonNull
  public final ImageView ivBottomOutlet;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivEditOutlet;

  @NonNull
  public final ImageView ivTopOutlet;

  @NonNull
  public final Switch switchOutlet1;

  @NonNull
  public final Switch switchOutlet2;

  @NonNull
  public final TextView tvOutlet1;

  @NonNull
  public final TextView tvOutlet2;

  @NonNull
  public final TextView tvOutletsLabel;

  @NonNull
  public final View viewCenterTextOutlet;

  /**
   * Last view model passed to setViewModel; null until one is set, and read by the subclass when
   * it binds and when it handles clicks.
   */
  @Bindable
  protected DualPlugDeviceViewModel mViewModel;

  /**
   * Each view must arrive already cast to its field type; _localFieldCount goes straight to the
   * base class as the number of watched-value slots.
   */
  protected ComponentTwoOutletDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOutletContent, ImageView ivBottomOutlet, ImageView ivDivider,
      ImageView ivEditOutlet, ImageView ivTopOutlet, Switch switchOutlet1, Switch switchOutlet2,
      TextView tvOutlet1, TextView tvOutlet2, TextView tvOutletsLabel,
      View viewCenterTextOutlet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOutletContent = clOutletContent;
    this.ivBottomOutlet = ivBottomOutlet;
    this.ivDivider = ivDivider;
    this.ivEditOutlet = ivEditOutlet;
    this.ivTopOutlet = ivTopOutlet;
    this.switchOutlet1 = switchOutlet1;
    this.switchOutlet2 = switchOutlet2;
    this.tvOutlet1 = tvOutlet1;
    this.tvOutlet2 = tvOutlet2;
    this.tvOutletsLabel = tvOutletsLabel;
    this.viewCenterTextOutlet = viewCenterTextOutlet;
  }

  public abstract void setViewModel(@Nullable DualPlugDeviceViewModel viewModel);

  @Nullable
  public DualPlugDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new views are added to root; when root is given, its layout
   * parameters are used for the inflated root.
   */
  @NonNull
  public static ComponentTwoOutletDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTwoOutletDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTwoOutletDeviceBinding>inflateInternal(inflater, R.layout.component_two_outlet_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ComponentTwoOutletDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTwoOutletDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentTwoOutletDeviceBinding>inflateInternal(inflater, R.layout.component_two_outlet_device, null, false, component);
  }

  /**
   * Meant for a view inflated from this layout; this layout's id is passed so the base bind call
   * can create the matching binding.
   */
  @NonNull
  public static ComponentTwoOutletDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTwoOutletDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTwoOutletDeviceBinding)bind(component, view, R.layout.component_two_outlet_device);
  }
}
