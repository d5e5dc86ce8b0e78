/*
 * Exposes the views of the temperature-bulb device layout as public fields, and its two included
 * layouts as nested bindings, alongside the TempBulbDeviceViewModel that drives them. The static
 * inflate and bind methods build the concrete binding for fragment_temperature_bulb_device. Each
 * non-deprecated form fills in the default binding component and delegates to its deprecated
 * counterpart. setViewModel is left to the subclass, which stores the model in mViewModel and
 * schedules a rebind.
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
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel;

/**
 * Every view field is final and assigned once in the constructor, so callers can read them as soon
 * as inflate or bind returns.
 */
public abstract class FragmentTemperatureBulbDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * Nested binding for the included empty-experiences layout; the concrete binding shows or hides
   * its root view, not the binding object.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  /**
   * Nested binding for the temperature-bulb component; the concrete binding passes it the same
   * view model this binding holds.
   */
  @NonNull
  public final ComponentTempBulbBinding includedTempBulbComponent;

  @NonNull
  public final ImageView ivPowerBulb;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvExperiences;

  @Bindable
  protected TempBulbDeviceViewModel mViewModel;

  protected FragmentTemperatureBulbDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, Guideline endGuideline,
      RelativeLayout expLayout, LinearLayout experiencePlusLayout,
      ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ComponentTempBulbBinding includedTempBulbComponent, ImageView ivPowerBulb,
      LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences, Guideline startGuideline,
      TextView tvExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.endGuideline = endGuideline;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.includedTempBulbComponent = includedTempBulbComponent;
    this.ivPowerBulb = ivPowerBulb;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.startGuideline = startGuideline;
    this.tvExperiences = tvExperiences;
  }

  /**
   * The implementation has to mark the model dirty and request a rebind, otherwise the views keep
   * showing the previous model's values.
   */
  public abstract void setViewModel(@Nullable TempBulbDeviceViewModel viewModel);

  @Nullable
  public TempBulbDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemperatureBulbDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which the four-argument form then passes to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureBulbDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // returned unattached; when true, the tree is added to root.
    return ViewDataBinding.<FragmentTemperatureBulbDeviceBinding>inflateInternal(inflater, R.layout.fragment_temperature_bulb_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureBulbDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureBulbDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view carries no parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentTemperatureBulbDeviceBinding>inflateInternal(inflater, R.layout.fragment_temperature_bulb_device, null, false, component);
  }

  public static FragmentTemperatureBulbDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureBulbDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_temperature_bulb_device layout.
    return (FragmentTemperatureBulbDeviceBinding)bind(component, view, R.layout.fragment_temperature_bulb_device);
  }
}
