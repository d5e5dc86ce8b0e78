/*
 * Binds the recent colours layout, exposing its RecyclerView and a bindable ColorPickerViewModel
 * slot. Static factories inflate R.layout.component_recent_colours or bind an already inflated
 * root, all through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view model field
 * is protected and only written through the abstract setViewModel. The subclass implements
 * setViewModel so that each write also marks the binding dirty and requests a rebind. getViewModel
 * simply returns whatever was last set, which may be null.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.component_recent_colours; the subclass does the binding work.
 */
public abstract class ComponentRecentColoursBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentColours;

  /**
   * Marked bindable so changes can be announced by property id; subclasses assign it inside
   * setViewModel.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel mViewModel;

  /**
   * Only the RecyclerView is passed in; the view model starts null until setViewModel is called.
   */
  protected ComponentRecentColoursBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRecentColours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentColours = rvRecentColours;
  }

  /**
   * Implementations record the model and schedule a rebind, so callers should set it through this
   * method rather than the field.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel getViewModel() {
    // Returns null until a view model has been set, and again if null was set.
    return mViewModel;
  }

  @NonNull
  public static ComponentRecentColoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false means root contributes only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecentColoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentRecentColoursBinding>inflateInternal(inflater, R.layout.component_recent_colours, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentRecentColoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecentColoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ComponentRecentColoursBinding>inflateInternal(inflater, R.layout.component_recent_colours, null, false, component);
  }

  public static ComponentRecentColoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRecentColoursBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout for the returned binding to be of this type.
    return (ComponentRecentColoursBinding)bind(component, view, R.layout.component_recent_colours);
  }
}
