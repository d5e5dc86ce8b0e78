/*
 * Holds typed references for the experiences_component_recent_colours layout: a RecyclerView and a
 * TextView for recent colours, plus an ExperiencesColorPickerViewModel variable whose setter a
 * subclass supplies. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or the base bind with that layout id, and DataBindingUtil's default component is used when no
 * component is passed. getViewModel only returns the stored field, so what it holds depends on the
 * subclass's setter.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel;

public abstract class ExperiencesComponentRecentColoursBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentColours;

  @NonNull
  public final TextView tvRecentColours;

  /**
   * Written only by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected ExperiencesColorPickerViewModel mViewModel;

  protected ExperiencesComponentRecentColoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecentColours, TextView tvRecentColours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentColours = rvRecentColours;
    this.tvRecentColours = tvRecentColours;
  }

  public abstract void setViewModel(@Nullable ExperiencesColorPickerViewModel viewModel);

  @Nullable
  public ExperiencesColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExperiencesComponentRecentColoursBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null and receives the inflated tree; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperiencesComponentRecentColoursBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding class is created, so the generic result matches this
    // type only for this layout.
    return ViewDataBinding.<ExperiencesComponentRecentColoursBinding>inflateInternal(inflater, R.layout.experiences_component_recent_colours, root, attachToRoot, component);
  }

  @NonNull
  public static ExperiencesComponentRecentColoursBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperiencesComponentRecentColoursBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ExperiencesComponentRecentColoursBinding>inflateInternal(inflater, R.layout.experiences_component_recent_colours, null, false, component);
  }

  public static ExperiencesComponentRecentColoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperiencesComponentRecentColoursBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an experiences_component_recent_colours layout.
    return (ExperiencesComponentRecentColoursBinding)bind(component, view, R.layout.experiences_component_recent_colours);
  }
}
