/*
 * Gives typed access to the dimmer group layout: the power ImageView, the binding of the included
 * dimmer switch component, and the DimmerGroupViewModel set on it. Static factories inflate or
 * bind R.layout.fragment_dimmer_group. The default-component overloads delegate to the ones taking
 * a component, and the registered subclass does the binding work.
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
 * Binding for R.layout.fragment_dimmer_group; the subclass does the binding work.
 */
public abstract class FragmentDimmerGroupBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. The subclass forwards the model, the lifecycle owner and
   * pending work to it.
   */
  @NonNull
  public final com.dratabex.noma.databinding.ComponentDimmerGroupSwitchBinding includedDimerProgressComponent;

  @NonNull
  public final android.widget.ImageView ivPower;

  /**
   * Null until setViewModel runs. The subclass hands this same model to the included binding.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel mViewModel;

  /**
   * The views are kept in final fields, in the order the subclass passes them.
   */
  protected FragmentDimmerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dratabex.noma.databinding.ComponentDimmerGroupSwitchBinding includedDimerProgressComponent, android.widget.ImageView ivPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedDimerProgressComponent = includedDimerProgressComponent;
    this.ivPower = ivPower;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDimmerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimmerGroupBinding>inflateInternal(inflater, R.layout.fragment_dimmer_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDimmerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not yet part of any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimmerGroupBinding>inflateInternal(inflater, R.layout.fragment_dimmer_group, null, false, component);
  }

  public static FragmentDimmerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDimmerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDimmerGroupBinding)bind(component, view, R.layout.fragment_dimmer_group);
  }
}
