/*
 * Gives the third air filter maintenance layout a typed binding that exposes neither views nor
 * variables. Each static method either inflates R.layout.fragment_airfilter_maintenance_c or binds
 * a view already built from it, always returning this type. Rebinding is left to the concrete
 * subclass.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.fragment_airfilter_maintenance_c; the subclass does the binding work.
 */
public abstract class FragmentAirfilterMaintenanceCBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected FragmentAirfilterMaintenanceCBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAirfilterMaintenanceCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent is used here and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirfilterMaintenanceCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params and the view stays detached.
    return ViewDataBinding.<FragmentAirfilterMaintenanceCBinding>inflateInternal(inflater, R.layout.fragment_airfilter_maintenance_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirfilterMaintenanceCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirfilterMaintenanceCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent, so nothing is attached.
    return ViewDataBinding.<FragmentAirfilterMaintenanceCBinding>inflateInternal(inflater, R.layout.fragment_airfilter_maintenance_c, null, false, component);
  }

  public static FragmentAirfilterMaintenanceCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirfilterMaintenanceCBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout without inflating a second copy.
    return (FragmentAirfilterMaintenanceCBinding)bind(component, view, R.layout.fragment_airfilter_maintenance_c);
  }
}
