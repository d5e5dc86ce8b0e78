/*
 * Abstract binding for the water-leak last-tested settings layout: it holds nine view references
 * set once by the constructor and a bindable view-model slot that subclasses fill through
 * setViewModel. Callers get an instance from one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_water_leak_settigs_last_tested, or from
 * bind on an already inflated view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentWaterLeakSettigsLastTestedBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnNotWorking;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final MaterialButton btnWorking;

  @NonNull
  public final ConstraintLayout clDeleteDevice;

  @NonNull
  public final ImageView ivDeleteDeviceIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDeleteDeviceTitle;

  @NonNull
  public final TextView tvHintLastTested;

  @Bindable
  protected DeviceHumidifierViewModel mViewModel;

  /**
   * The view arguments are stored unchanged in the final fields in parameter order, so a subclass
   * must pass them in exactly this order. Two MaterialButtons, two Guidelines and two TextViews
   * share types, so swapping any pair would still compile.
   */
  protected FragmentWaterLeakSettigsLastTestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnNotWorking,
      Guideline btnStartGuideline, MaterialButton btnWorking, ConstraintLayout clDeleteDevice,
      ImageView ivDeleteDeviceIcon, ProgressBar progressBar, TextView tvDeleteDeviceTitle,
      TextView tvHintLastTested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnNotWorking = btnNotWorking;
    this.btnStartGuideline = btnStartGuideline;
    this.btnWorking = btnWorking;
    this.clDeleteDevice = clDeleteDevice;
    this.ivDeleteDeviceIcon = ivDeleteDeviceIcon;
    this.progressBar = progressBar;
    this.tvDeleteDeviceTitle = tvDeleteDeviceTitle;
    this.tvHintLastTested = tvHintLastTested;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever it last stored, or null.
   */
  public abstract void setViewModel(@Nullable DeviceHumidifierViewModel viewModel);

  @Nullable
  public DeviceHumidifierViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentWaterLeakSettigsLastTestedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for best result.
   */
  @Deprecated
  @NonNull
  public static FragmentWaterLeakSettigsLastTestedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (FragmentWaterLeakSettigsLastTestedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water_leak_settigs_last_tested, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterLeakSettigsLastTestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for best result.
   */
  @Deprecated
  @NonNull
  public static FragmentWaterLeakSettigsLastTestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated detached, so its root gets no parent-derived layout
    // params.
    return (FragmentWaterLeakSettigsLastTestedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water_leak_settigs_last_tested, null, false, component);
  }

  public static FragmentWaterLeakSettigsLastTestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for best result.
   */
  @Deprecated
  public static FragmentWaterLeakSettigsLastTestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating one; the cast assumes the view
    // came from fragment_water_leak_settigs_last_tested.
    return (FragmentWaterLeakSettigsLastTestedBinding)bind(component, view, R.layout.fragment_water_leak_settigs_last_tested);
  }
}
