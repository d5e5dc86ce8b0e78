/*
 * Abstract binding for the fragment_power_strip_device layout. It exposes each bound view and the
 * two included layout bindings as final fields, and it holds the PowerStripDeviceViewModel that a
 * concrete subclass sets through setViewModel. The static inflate and bind factories all go
 * through ViewDataBinding with that layout resource, and the overloads without a component
 * argument pass the default component from DataBindingUtil.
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
import com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel;

public abstract class FragmentPowerStripDeviceBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ComponentFourOutletDeviceBinding includedFourOutletComponent;

  @NonNull
  public final ImageView ivPowerStateOnOff;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvExperiences;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected PowerStripDeviceViewModel mViewModel;

  /**
   * The arguments come from the subclass after it has mapped the inflated views. _localFieldCount
   * is how many observables the subclass tracks.
   */
  protected FragmentPowerStripDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, Guideline endGuideline,
      RelativeLayout expLayout, LinearLayout experiencePlusLayout,
      ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ComponentFourOutletDeviceBinding includedFourOutletComponent, ImageView ivPowerStateOnOff,
      LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences, Guideline startGuideline,
      TextView tvExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.endGuideline = endGuideline;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.includedFourOutletComponent = includedFourOutletComponent;
    this.ivPowerStateOnOff = ivPowerStateOnOff;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.startGuideline = startGuideline;
    this.tvExperiences = tvExperiences;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PowerStripDeviceViewModel viewModel);

  @Nullable
  public PowerStripDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on the binding mapper returning this layout's binding class for
    // fragment_power_strip_device. With a null parent and attachToRoot false, the view is not
    // attached anywhere.
    return (FragmentPowerStripDeviceBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_power_strip_device, null, false, component);
  }

  @NonNull
  public static FragmentPowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPowerStripDeviceBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_power_strip_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerStripDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPowerStripDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (FragmentPowerStripDeviceBinding)bind(component, view, R.layout.fragment_power_strip_device);
  }
}
