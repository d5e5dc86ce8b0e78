/*
 * Declares typed references into a power strip layout: four numbered sets of ConstraintLayout,
 * RelativeLayout, ImageView, Switch and TextView, plus an edit icon, a label and a plain View. The
 * constructor stores the twenty-three views a subclass extracted from the layout and forwards the
 * observable field count to ViewDataBinding. The view model slot is @Bindable, but this class
 * never writes it. Every static inflate and bind overload resolves to
 * R.layout.component_four_outlet_device, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel;

public abstract class ComponentFourOutletDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOutletSwitchContent1;

  @NonNull
  public final ConstraintLayout clOutletSwitchContent2;

  @NonNull
  public final ConstraintLayout clOutletSwitchContent3;

  @NonNull
  public final ConstraintLayout clOutletSwitchContent4;

  @NonNull
  public final RelativeLayout flOutlet1;

  @NonNull
  public final RelativeLayout flOutlet2;

  @NonNull
  public final RelativeLayout flOutlet3;

  @NonNull
  public final RelativeLayout flOutlet4;

  @NonNull
  public final ImageView ivEditPowerStrip;

  @NonNull
  public final ImageView ivOutlet1;

  @NonNull
  public final ImageView ivOutlet2;

  @NonNull
  public final ImageView ivOutlet3;

  @NonNull
  public final ImageView ivOutlet4;

  @NonNull
  public final Switch switchOutlet1;

  @NonNull
  public final Switch switchOutlet2;

  @NonNull
  public final Switch switchOutlet3;

  @NonNull
  public final Switch switchOutlet4;

  @NonNull
  public final TextView tvOutlet1;

  @NonNull
  public final TextView tvOutlet2;

  @NonNull
  public final TextView tvOutlet3;

  @NonNull
  public final TextView tvOutlet4;

  @NonNull
  public final TextView tvOutletsLabel;

  @NonNull
  public final View viewOutletStick;

  /**
   * Never assigned in this class; getViewModel returns null unless a subclass stores a model.
   */
  @Bindable
  protected PowerStripDeviceViewModel mViewModel;

  /**
   * Views of the same type are interchangeable at compile time, so a subclass passing, for
   * example, switchOutlet2 where switchOutlet1 is expected would compile and run but wire the
   * wrong control; the argument order must match exactly.
   */
  protected ComponentFourOutletDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOutletSwitchContent1,
      ConstraintLayout clOutletSwitchContent2, ConstraintLayout clOutletSwitchContent3,
      ConstraintLayout clOutletSwitchContent4, RelativeLayout flOutlet1, RelativeLayout flOutlet2,
      RelativeLayout flOutlet3, RelativeLayout flOutlet4, ImageView ivEditPowerStrip,
      ImageView ivOutlet1, ImageView ivOutlet2, ImageView ivOutlet3, ImageView ivOutlet4,
      Switch switchOutlet1, Switch switchOutlet2, Switch switchOutlet3, Switch switchOutlet4,
      TextView tvOutlet1, TextView tvOutlet2, TextView tvOutlet3, TextView tvOutlet4,
      TextView tvOutletsLabel, View viewOutletStick) {
    // _localFieldCount is the number of observable fields the subclass will register listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOutletSwitchContent1 = clOutletSwitchContent1;
    this.clOutletSwitchContent2 = clOutletSwitchContent2;
    this.clOutletSwitchContent3 = clOutletSwitchContent3;
    this.clOutletSwitchContent4 = clOutletSwitchContent4;
    this.flOutlet1 = flOutlet1;
    this.flOutlet2 = flOutlet2;
    this.flOutlet3 = flOutlet3;
    this.flOutlet4 = flOutlet4;
    this.ivEditPowerStrip = ivEditPowerStrip;
    this.ivOutlet1 = ivOutlet1;
    this.ivOutlet2 = ivOutlet2;
    this.ivOutlet3 = ivOutlet3;
    this.ivOutlet4 = ivOutlet4;
    this.switchOutlet1 = switchOutlet1;
    this.switchOutlet2 = switchOutlet2;
    this.switchOutlet3 = switchOutlet3;
    this.switchOutlet4 = switchOutlet4;
    this.tvOutlet1 = tvOutlet1;
    this.tvOutlet2 = tvOutlet2;
    this.tvOutlet3 = tvOutlet3;
    this.tvOutlet4 = tvOutlet4;
    this.tvOutletsLabel = tvOutletsLabel;
    this.viewOutletStick = viewOutletStick;
  }

  /**
   * Abstract here, so the concrete binding decides how a new model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable PowerStripDeviceViewModel viewModel);

  @Nullable
  public PowerStripDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentFourOutletDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFourOutletDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFourOutletDeviceBinding>inflateInternal(inflater, R.layout.component_four_outlet_device, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFourOutletDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFourOutletDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached and without layout params from
    // any parent.
    return ViewDataBinding.<ComponentFourOutletDeviceBinding>inflateInternal(inflater, R.layout.component_four_outlet_device, null, false, component);
  }

  public static ComponentFourOutletDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFourOutletDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a component_four_outlet_device
    // layout.
    return (ComponentFourOutletDeviceBinding)bind(component, view, R.layout.component_four_outlet_device);
  }
}
