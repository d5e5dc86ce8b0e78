/*
 * Binds the fragment_lights_group layout to a LightsGroupViewModel. The class holds final
 * references to the layout's views and to two nested bindings. Its static inflate and bind
 * factories all end in ViewDataBinding, using either the default binding component or one passed
 * in. The subclass supplies setViewModel and the code that copies view-model values into the
 * views.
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
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel;

public abstract class FragmentLightsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * This is a nested binding object, not a View; call getRoot() to reach its view hierarchy.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ComponentGroupColorPickerBinding includedColorPickerComponent;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiencesDmSwitch;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvExperiences;

  /**
   * Stays null until setViewModel runs. The subclass writes this field and then schedules a rebind
   * so the views pick up the new model.
   */
  @Bindable
  protected LightsGroupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 10, for field ids 0 to 9. The remaining arguments are views already found in _root,
   * stored here unchanged.
   */
  protected FragmentLightsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddExperiences, Guideline endGuideline, RelativeLayout expLayout,
      LinearLayout experiencePlusLayout, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ComponentGroupColorPickerBinding includedColorPickerComponent, ImageView ivPower,
      LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiencesDmSwitch,
      Guideline startGuideline, TextView tvExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.endGuideline = endGuideline;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.includedColorPickerComponent = includedColorPickerComponent;
    this.ivPower = ivPower;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiencesDmSwitch = rvExperiencesDmSwitch;
    this.startGuideline = startGuideline;
    this.tvExperiences = tvExperiences;
  }

  public abstract void setViewModel(@Nullable LightsGroupViewModel viewModel);

  @Nullable
  public LightsGroupViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentLightsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lights_group. root and attachToRoot behave as in LayoutInflater:
    // root supplies layout params, and the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLightsGroupBinding>inflateInternal(inflater, R.layout.fragment_lights_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLightsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view gets no layout params from a parent and
    // stays detached.
    return ViewDataBinding.<FragmentLightsGroupBinding>inflateInternal(inflater, R.layout.fragment_lights_group, null, false, component);
  }

  @NonNull
  public static FragmentLightsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_lights_group, because the result is cast to this binding
    // type.
    return (FragmentLightsGroupBinding)bind(component, view, R.layout.fragment_lights_group);
  }
}
