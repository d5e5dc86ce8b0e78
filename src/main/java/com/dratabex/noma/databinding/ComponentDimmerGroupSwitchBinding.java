/*
 * Gives typed access to the component_dimmer_group_switch layout: static inflate and bind methods
 * create or attach a binding for it and expose its two ImageViews, its SeekBar and its brightness
 * TextView as final fields. A DimmerGroupViewModel is kept in mViewModel. setViewModel is
 * abstract, and getViewModel returns the stored model, or null before one is stored.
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
import com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel;

public abstract class ComponentDimmerGroupSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLessBright;

  @NonNull
  public final ImageView ivMoreBright;

  @NonNull
  public final SeekBar sbDimmerSwitch;

  @NonNull
  public final TextView tvBrightness;

  /**
   * Null until a model is stored through the concrete setViewModel; getViewModel returns this
   * field as it is.
   */
  @Bindable
  protected DimmerGroupViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class is told this binding may watch.
   */
  protected ComponentDimmerGroupSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLessBright, ImageView ivMoreBright, SeekBar sbDimmerSwitch,
      TextView tvBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.sbDimmerSwitch = sbDimmerSwitch;
    this.tvBrightness = tvBrightness;
  }

  public abstract void setViewModel(@Nullable DimmerGroupViewModel viewModel);

  @Nullable
  public DimmerGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot picks between adding the inflated tree to
   * root and using root only for layout parameters.
   */
  @NonNull
  public static ComponentDimmerGroupSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDimmerGroupSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDimmerGroupSwitchBinding>inflateInternal(inflater, R.layout.component_dimmer_group_switch, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: passes null and false, so the layout is not attached to any view group.
   */
  @NonNull
  public static ComponentDimmerGroupSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDimmerGroupSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentDimmerGroupSwitchBinding>inflateInternal(inflater, R.layout.component_dimmer_group_switch, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  @NonNull
  public static ComponentDimmerGroupSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to come from component_dimmer_group_switch; the component argument
   * is forwarded unchanged to the base bind.
   */
  @NonNull
  @Deprecated
  public static ComponentDimmerGroupSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentDimmerGroupSwitchBinding)bind(component, view, R.layout.component_dimmer_group_switch);
  }
}
