/*
 * Declares typed view references and a view model slot for the component_dimmer_switch layout,
 * plus static inflate and bind entry points that hand the work to ViewDataBinding. The constructor
 * stores views that a subclass found in the layout; setViewModel is abstract, while getViewModel
 * reads mViewModel back. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel;

public abstract class ComponentDimmerSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLessBright;

  @NonNull
  public final ImageView ivMoreBright;

  @NonNull
  public final SeekBar sbDimmerSwitch;

  @NonNull
  public final TextView tvBrightness;

  @Bindable
  protected DimmerSwitchDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected ComponentDimmerSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLessBright, ImageView ivMoreBright, SeekBar sbDimmerSwitch, TextView tvBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.sbDimmerSwitch = sbDimmerSwitch;
    this.tvBrightness = tvBrightness;
  }

  public abstract void setViewModel(@Nullable DimmerSwitchDeviceViewModel viewModel);

  @Nullable
  public DimmerSwitchDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentDimmerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDimmerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ComponentDimmerSwitchBinding>inflateInternal(inflater, R.layout.component_dimmer_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDimmerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDimmerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached and without layout params from
    // any parent.
    return ViewDataBinding.<ComponentDimmerSwitchBinding>inflateInternal(inflater, R.layout.component_dimmer_switch, null, false, component);
  }

  public static ComponentDimmerSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDimmerSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a component_dimmer_switch
    // layout.
    return (ComponentDimmerSwitchBinding)bind(component, view, R.layout.component_dimmer_switch);
  }
}
