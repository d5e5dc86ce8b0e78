/*
 * Exposes the component_group_recent_colours layout, whose only referenced view is the
 * rvRecentColours RecyclerView, together with a GroupColorPickerViewModel variable. The model is
 * kept in the @Bindable mViewModel field. Reads go through getViewModel. Writes go through the
 * abstract setViewModel, which the subclass implements so that it can also flag a rebind. The
 * static inflate and bind methods produce instances, each typed as this class.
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
 * Binding for R.layout.component_group_recent_colours; the subclass does the binding work.
 */
public abstract class ComponentGroupRecentColoursBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the RecyclerView found when
   * the binding was built.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentColours;

  /**
   * Protected so that the subclass's setViewModel can assign it directly. It stays null until a
   * model is set.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel mViewModel;

  protected ComponentGroupRecentColoursBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRecentColours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentColours = rvRecentColours;
  }

  /**
   * In ComponentGroupRecentColoursBindingImpl, this stores the model, sets dirty bit 0x1, notifies
   * property 39 and requests a rebind. The parameter may be null.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component at call time. When attachToRoot is false, root
   * supplies only layout parameters.
   */
  @NonNull
  public static ComponentGroupRecentColoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal, which inflates component_group_recent_colours
   * and returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ComponentGroupRecentColoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentGroupRecentColoursBinding>inflateInternal(inflater, R.layout.component_group_recent_colours, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout parameters.
   */
  @NonNull
  public static ComponentGroupRecentColoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupRecentColoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentGroupRecentColoursBinding>inflateInternal(inflater, R.layout.component_group_recent_colours, null, false, component);
  }

  /**
   * view must be the root of component_group_recent_colours for the cast below to hold.
   */
  public static ComponentGroupRecentColoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupRecentColoursBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentGroupRecentColoursBinding)bind(component, view, R.layout.component_group_recent_colours);
  }
}
