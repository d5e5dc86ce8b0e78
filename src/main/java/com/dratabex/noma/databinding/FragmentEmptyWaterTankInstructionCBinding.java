/*
 * Produces the binding for the empty-water-tank instruction C layout, either by inflating it or by
 * attaching to an existing view. Each entry point ends in ViewDataBinding's inflateInternal or
 * bind with this layout's id. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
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
 * Binding for R.layout.fragment_empty_water_tank_instruction_c; the subclass does the binding work.
 */
public abstract class FragmentEmptyWaterTankInstructionCBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; the count tells the base class how many observable
   * fields the concrete binding watches.
   */
  protected FragmentEmptyWaterTankInstructionCBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEmptyWaterTankInstructionCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyWaterTankInstructionCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentEmptyWaterTankInstructionCBinding>inflateInternal(inflater, R.layout.fragment_empty_water_tank_instruction_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyWaterTankInstructionCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyWaterTankInstructionCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout params and stays detached.
    return ViewDataBinding.<FragmentEmptyWaterTankInstructionCBinding>inflateInternal(inflater, R.layout.fragment_empty_water_tank_instruction_c, null, false, component);
  }

  public static FragmentEmptyWaterTankInstructionCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyWaterTankInstructionCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view must come
    // from this same layout.
    return (FragmentEmptyWaterTankInstructionCBinding)bind(component, view, R.layout.fragment_empty_water_tank_instruction_c);
  }
}
