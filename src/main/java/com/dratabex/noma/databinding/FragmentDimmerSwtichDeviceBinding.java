/*
 * Holds typed references to the views of the dimmer-switch device screen and the
 * DimmerSwitchDeviceViewModel shown in it, and offers the ways to obtain such a binding. The
 * inflate methods build the view tree from R.layout.fragment_dimmer_swtich_device, and bind wraps
 * a view already inflated from that layout. Every form hands the work to ViewDataBinding with that
 * layout id, using the default binding component unless one is passed. setViewModel is abstract,
 * so storing the model and scheduling a rebind belong to a subclass, while getViewModel only reads
 * the stored field.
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
import com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel;

/**
 * Every view field is final and set once by the constructor, so a binding keeps the same views for
 * its whole life.
 */
public abstract class FragmentDimmerSwtichDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * Binding of an included layout rather than a plain view; its own views are reached through it.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  /**
   * Also an included layout's binding; the implementing subclass hands it the same view model this
   * binding holds.
   */
  @NonNull
  public final ComponentDimmerSwitchBinding includedDimmerComponent;

  @NonNull
  public final ImageView ivPowerDimmer;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final Guideline pbGuideline;

  @NonNull
  public final RecyclerView rvExperiencesDmSwitch;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvExperiences;

  /**
   * Stays null until a subclass stores a model through setViewModel, so getViewModel may return
   * null.
   */
  @Bindable
  protected DimmerSwitchDeviceViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base; the views must arrive in the same order as the
   * fields they are assigned to.
   */
  protected FragmentDimmerSwtichDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, Guideline endGuideline,
      RelativeLayout expLayout, LinearLayout experiencePlusLayout,
      ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ComponentDimmerSwitchBinding includedDimmerComponent, ImageView ivPowerDimmer,
      LinearLayout llExperiencesTitleBanner, Guideline pbGuideline,
      RecyclerView rvExperiencesDmSwitch, Guideline startGuideline, TextView tvExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.endGuideline = endGuideline;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.includedDimmerComponent = includedDimmerComponent;
    this.ivPowerDimmer = ivPowerDimmer;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.pbGuideline = pbGuideline;
    this.rvExperiencesDmSwitch = rvExperiencesDmSwitch;
    this.startGuideline = startGuideline;
    this.tvExperiences = tvExperiences;
  }

  public abstract void setViewModel(@Nullable DimmerSwitchDeviceViewModel viewModel);

  @Nullable
  public DimmerSwitchDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only sized against it.
   */
  @NonNull
  public static FragmentDimmerSwtichDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerSwtichDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimmerSwtichDeviceBinding>inflateInternal(inflater, R.layout.fragment_dimmer_swtich_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentDimmerSwtichDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerSwtichDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDimmerSwtichDeviceBinding>inflateInternal(inflater, R.layout.fragment_dimmer_swtich_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dimmer_swtich_device instead of inflating a new
   * one.
   */
  public static FragmentDimmerSwtichDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDimmerSwtichDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDimmerSwtichDeviceBinding)bind(component, view, R.layout.fragment_dimmer_swtich_device);
  }
}
