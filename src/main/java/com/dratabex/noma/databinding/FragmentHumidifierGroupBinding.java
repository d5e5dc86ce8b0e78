/*
 * Abstract data-binding base for fragment_humidifier_group. It holds thirteen view references, one
 * of which is the nested binding of an included layout, plus a bindable view model. It also
 * provides static inflate and bind factories. The overloads without a component read
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.fragment_humidifier_group to ViewDataBinding, so the library builds the matching
 * concrete binding. The subclass supplies every reference through the protected constructor and
 * implements setViewModel.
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
 * Binding for R.layout.fragment_humidifier_group; the subclass does the binding work.
 */
public abstract class FragmentHumidifierGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnAddExperiences;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLayout;

  /**
   * This is a binding object for an included layout, not a view. The included views are reached
   * through its own fields, and its root through getRoot.
   */
  @NonNull
  public final com.dratabex.noma.databinding.ItemEmptyExperiencesBinding homeDeviceInExperiences;

  /**
   * A custom view type from the app's device util package, declared in the layout itself. The
   * binding only keeps the instance created during inflation.
   */
  @NonNull
  public final com.dratabex.noma.ui.device.util.HumidifierOutputComponent humidifierOutputComponent;

  /**
   * Also a custom view from the same package. Its state is not touched by this base class.
   */
  @NonNull
  public final com.dratabex.noma.ui.device.util.HumidifierTemperatureComponent humidifierTemperatureComponent;

  @NonNull
  public final android.widget.ImageView ivHumidifierInformation;

  @NonNull
  public final android.widget.ImageView ivPowerHumidifier;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llExperiencesTitleBanner;

  /**
   * The binding only holds the list. No adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExperiences;

  @NonNull
  public final android.widget.TextView tvBody;

  @NonNull
  public final android.widget.TextView tvExperiences;

  @NonNull
  public final android.widget.TextView tvMistOutput;

  @NonNull
  public final android.widget.TextView tvMode;

  /**
   * Protected so the subclass can store and read it. getViewModel returns it unchanged, so it is
   * null until setViewModel is called.
   */
  @Bindable
  protected com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel mViewModel;

  /**
   * Every view field is final and annotated non-null, so the subclass must find all thirteen in
   * the inflated layout before calling this. _localFieldCount sizes the base class's table of
   * observable registrations.
   */
  protected FragmentHumidifierGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnAddExperiences, androidx.constraintlayout.widget.ConstraintLayout clLayout, com.dratabex.noma.databinding.ItemEmptyExperiencesBinding homeDeviceInExperiences, com.dratabex.noma.ui.device.util.HumidifierOutputComponent humidifierOutputComponent, com.dratabex.noma.ui.device.util.HumidifierTemperatureComponent humidifierTemperatureComponent, android.widget.ImageView ivHumidifierInformation, android.widget.ImageView ivPowerHumidifier, androidx.constraintlayout.widget.ConstraintLayout llExperiencesTitleBanner, androidx.recyclerview.widget.RecyclerView rvExperiences, android.widget.TextView tvBody, android.widget.TextView tvExperiences, android.widget.TextView tvMistOutput, android.widget.TextView tvMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.clLayout = clLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.humidifierOutputComponent = humidifierOutputComponent;
    this.humidifierTemperatureComponent = humidifierTemperatureComponent;
    this.ivHumidifierInformation = ivHumidifierInformation;
    this.ivPowerHumidifier = ivPowerHumidifier;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.tvBody = tvBody;
    this.tvExperiences = tvExperiences;
    this.tvMistOutput = tvMistOutput;
    this.tvMode = tvMode;
  }

  /**
   * Abstract so the concrete binding decides whether a new model sets dirty flags, notifies
   * observers and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHumidifierGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and if attachToRoot is true it becomes the parent of the
    // inflated view, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHumidifierGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHumidifierGroupBinding>inflateInternal(inflater, R.layout.fragment_humidifier_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHumidifierGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHumidifierGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the inflated view without parent layout parameters and
    // detached, for the caller to add.
    return ViewDataBinding.<FragmentHumidifierGroupBinding>inflateInternal(inflater, R.layout.fragment_humidifier_group, null, false, component);
  }

  public static FragmentHumidifierGroupBinding bind(@NonNull View view) {
    // The default component is fetched here, so callers need not pass one to the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHumidifierGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_humidifier_group. The layout id tells the
    // library which binding class to build, and the result is cast to this base type.
    return (FragmentHumidifierGroupBinding)bind(component, view, R.layout.fragment_humidifier_group);
  }
}
