/*
 * Holds the two view references of the air filter maintenance A layout, an instruction image and a
 * header text, with static methods that inflate or bind it. This binding declares no view-model
 * field or variable. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class FragmentAirfilterMaintenanceABinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGhInstruction;

  @NonNull
  public final TextView tvGhInstructionHeader;

  /**
   * _localFieldCount comes from the subclass, and both view fields are final and assigned once
   * here.
   */
  protected FragmentAirfilterMaintenanceABinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGhInstruction, TextView tvGhInstructionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGhInstruction = ivGhInstruction;
    this.tvGhInstructionHeader = tvGhInstructionHeader;
  }

  @NonNull
  public static FragmentAirfilterMaintenanceABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirfilterMaintenanceABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_airfilter_maintenance_a and returns its binding. attachToRoot only has an
    // effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_airfilter_maintenance_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirfilterMaintenanceABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirfilterMaintenanceABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_airfilter_maintenance_a, null, false, component);
  }

  public static FragmentAirfilterMaintenanceABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirfilterMaintenanceABinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_airfilter_maintenance_a.
    return (FragmentAirfilterMaintenanceABinding)bind(component, view, R.layout.fragment_airfilter_maintenance_a);
  }
}
