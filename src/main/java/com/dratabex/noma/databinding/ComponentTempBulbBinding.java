/*
 * Binds the temperature bulb layout: two brightness icons, a colour-temperature RecyclerView, a
 * SeekBar and two text views, plus a bindable TempBulbDeviceViewModel. Static factories inflate
 * R.layout.component_temp_bulb or bind an existing root of it. The short forms supply the default
 * component and call the deprecated overloads, which reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass passes the six located views up through the
 * protected constructor. The view model is written only through the abstract setViewModel and read
 * back with getViewModel, which returns null until one is set.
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
 * Binding for R.layout.component_temp_bulb; the subclass does the binding work.
 */
public abstract class ComponentTempBulbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLessBright;

  @NonNull
  public final android.widget.ImageView ivMoreBright;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTempColor;

  @NonNull
  public final android.widget.SeekBar sbTempBulbSwitch;

  @NonNull
  public final android.widget.TextView tvBrightness;

  @NonNull
  public final android.widget.TextView tvWhiteTemperature;

  /**
   * Bindable so its changes can be announced by property id; assigned only by subclass code in
   * setViewModel.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel mViewModel;

  /**
   * Stores the six views once; the order must match the order the subclass passes them in, since
   * several share a type and a swap would still compile.
   */
  protected ComponentTempBulbBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLessBright, android.widget.ImageView ivMoreBright, androidx.recyclerview.widget.RecyclerView rvTempColor, android.widget.SeekBar sbTempBulbSwitch, android.widget.TextView tvBrightness, android.widget.TextView tvWhiteTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.rvTempColor = rvTempColor;
    this.sbTempBulbSwitch = sbTempBulbSwitch;
    this.tvBrightness = tvBrightness;
    this.tvWhiteTemperature = tvWhiteTemperature;
  }

  /**
   * Subclasses store the model and arrange a rebind, so callers should set it through this method
   * rather than the field.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel getViewModel() {
    // Returns the last model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ComponentTempBulbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot false keeps the view out of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTempBulbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned instance is the concrete binding registered for this layout id.
    return ViewDataBinding.<ComponentTempBulbBinding>inflateInternal(inflater, R.layout.component_temp_bulb, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTempBulbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTempBulbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ComponentTempBulbBinding>inflateInternal(inflater, R.layout.component_temp_bulb, null, false, component);
  }

  public static ComponentTempBulbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTempBulbBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to this type to match.
    return (ComponentTempBulbBinding)bind(component, view, R.layout.component_temp_bulb);
  }
}
