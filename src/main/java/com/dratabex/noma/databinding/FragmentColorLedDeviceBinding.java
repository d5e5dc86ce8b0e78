/*
 * Binds the color LED device screen's layout to a ColorLedDeviceViewModel. It keeps the layout's
 * views in public final fields, including nested bindings for two included layouts. The static
 * inflate overloads build the tree from R.layout.fragment_color_led_device through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel, and getViewModel returns mViewModel.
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
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel;

public abstract class FragmentColorLedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * A nested binding for an included layout; the views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  /**
   * Also a nested binding, for the included color picker, so its views and variables are reached
   * through this object.
   */
  @NonNull
  public final ComponentColorLedPickerBinding includedColorPickerComponent;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvExperiences;

  /**
   * Holds the current model, or null until a subclass's setViewModel stores one; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ColorLedDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The views and nested
   * bindings arrive already resolved and are stored as given.
   */
  protected FragmentColorLedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, Guideline endGuideline,
      RelativeLayout expLayout, LinearLayout experiencePlusLayout,
      ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ComponentColorLedPickerBinding includedColorPickerComponent, ImageView ivPower,
      LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences, Guideline startGuideline,
      TextView tvExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.endGuideline = endGuideline;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.includedColorPickerComponent = includedColorPickerComponent;
    this.ivPower = ivPower;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.startGuideline = startGuideline;
    this.tvExperiences = tvExperiences;
  }

  public abstract void setViewModel(@Nullable ColorLedDeviceViewModel viewModel);

  @Nullable
  public ColorLedDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentColorLedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorLedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view comes back unattached, and root only shapes its layout
    // params, per LayoutInflater.
    return ViewDataBinding.<FragmentColorLedDeviceBinding>inflateInternal(inflater, R.layout.fragment_color_led_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorLedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorLedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout's root element gets no parent layout params.
    return ViewDataBinding.<FragmentColorLedDeviceBinding>inflateInternal(inflater, R.layout.fragment_color_led_device, null, false, component);
  }

  public static FragmentColorLedDeviceBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorLedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and this cast narrows it to the
    // color LED type.
    return (FragmentColorLedDeviceBinding)bind(component, view, R.layout.fragment_color_led_device);
  }
}
