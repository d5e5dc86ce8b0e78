/*
 * Declares the typed view references and the view-model slot for the power group fragment layout,
 * plus static factory methods that inflate or bind that layout. Each inflate overload without a
 * component falls back to DataBindingUtil's default component. It then delegates to the matching
 * overload that takes one, which calls inflateInternal with the layout id. bind works the same way
 * on a view that is already inflated. A concrete subclass supplies setViewModel and fills the
 * final view fields through the protected constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel;

public abstract class FragmentPowerGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * This is a nested binding for an included layout, not a plain view, so that layout's own views
   * are reached through it.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView ivPowerSinglePlugDevice;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiencesDmSwitch;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvExperiences;

  /**
   * Subclasses store the value given to setViewModel here. getViewModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected PowerGroupViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may watch. The remaining arguments
   * are views the subclass has already located, and they are stored unchanged.
   */
  protected FragmentPowerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddExperiences, Guideline endGuideline, RelativeLayout expLayout,
      LinearLayout experiencePlusLayout, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ImageView ivPowerSinglePlugDevice, LinearLayout llExperiencesTitleBanner,
      RecyclerView rvExperiencesDmSwitch, Guideline startGuideline, TextView tvExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.endGuideline = endGuideline;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.ivPowerSinglePlugDevice = ivPowerSinglePlugDevice;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiencesDmSwitch = rvExperiencesDmSwitch;
    this.startGuideline = startGuideline;
    this.tvExperiences = tvExperiences;
  }

  public abstract void setViewModel(@Nullable PowerGroupViewModel viewModel);

  @Nullable
  public PowerGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPowerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerGroupBinding>inflateInternal(inflater, R.layout.fragment_power_group, null, false, component);
  }

  @NonNull
  public static FragmentPowerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false behaves like the parentless overload. With a root, the
    // layout parameters come from that parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerGroupBinding>inflateInternal(inflater, R.layout.fragment_power_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerGroupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base bind's result to this type.
    return (FragmentPowerGroupBinding)bind(component, view, R.layout.fragment_power_group);
  }
}
