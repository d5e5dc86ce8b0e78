/*
 * Declares the binding for the fragment_dual_plug_device layout. It exposes each mapped view as a
 * public final field, including two nested bindings for included layouts, and keeps the
 * DualPlugDeviceViewModel that a concrete subclass sets. Its static inflate and bind entry points
 * produce a binding for that layout. Callers inflate or bind first, then hand a view model to
 * setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel;

public abstract class FragmentDualPlugDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * A nested binding for an included layout rather than a plain view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ComponentTwoOutletDeviceBinding includedTwoOutletComponent;

  @NonNull
  public final ImageView ivPowerDualPlugDevice;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvExperiences;

  @Bindable
  protected DualPlugDeviceViewModel mViewModel;

  protected FragmentDualPlugDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddExperiences, Guideline endGuideline, RelativeLayout expLayout,
      LinearLayout experiencePlusLayout, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ComponentTwoOutletDeviceBinding includedTwoOutletComponent, ImageView ivPowerDualPlugDevice,
      LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences, Guideline startGuideline,
      TextView tvExperiences) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
    // concrete subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.endGuideline = endGuideline;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.includedTwoOutletComponent = includedTwoOutletComponent;
    this.ivPowerDualPlugDevice = ivPowerDualPlugDevice;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.startGuideline = startGuideline;
    this.tvExperiences = tvExperiences;
  }

  public abstract void setViewModel(@Nullable DualPlugDeviceViewModel viewModel);

  public DualPlugDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDualPlugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the caller adds the returned
    // root to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDualPlugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDualPlugDeviceBinding>inflateInternal(inflater, R.layout.fragment_dual_plug_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDualPlugDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDualPlugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is left detached and its
    // layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentDualPlugDeviceBinding>inflateInternal(inflater, R.layout.fragment_dual_plug_device, null, false, component);
  }

  public static FragmentDualPlugDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDualPlugDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_dual_plug_device, which is the layout id
    // passed along.
    return (FragmentDualPlugDeviceBinding)bind(component, view, R.layout.fragment_dual_plug_device);
  }
}
