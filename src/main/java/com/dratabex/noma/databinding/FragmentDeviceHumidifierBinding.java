/*
 * Declares the abstract binding for the fragment_device_humidifier layout. It holds final
 * references to the layout's views, an included empty-experiences binding, and a bindable
 * view-model field. The static inflate and bind factories all resolve
 * R.layout.fragment_device_humidifier through ViewDataBinding, which returns the concrete
 * subclass. That subclass supplies setViewModel so it can mark the model dirty and schedule a
 * rebind.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel;
import com.dratabex.noma.ui.device.util.HumidifierOutputComponent;
import com.dratabex.noma.ui.device.util.HumidifierTemperatureComponent;

public abstract class FragmentDeviceHumidifierBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * This is a nested binding, not a View. Its root view is reached through getRoot(), and the
   * concrete subclass keeps it in step through setContainedBinding.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final HumidifierOutputComponent humidifierOutputComponent;

  @NonNull
  public final HumidifierTemperatureComponent humidifierTemperatureComponent;

  @NonNull
  public final ImageView ivHumidifierInformation;

  @NonNull
  public final ImageView ivPowerHumidifier;

  @NonNull
  public final ConstraintLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvMistOutput;

  @NonNull
  public final TextView tvMode;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected DeviceHumidifierViewModel mViewModel;

  /**
   * _localFieldCount sizes the superclass's table of observed slots; the subclass passes 8. The
   * view arguments are stored unchanged, so the subclass must pass them in exactly this order from
   * its mapped bindings array.
   */
  protected FragmentDeviceHumidifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddExperiences, ConstraintLayout clLayout,
      ItemEmptyExperiencesBinding homeDeviceInExperiences,
      HumidifierOutputComponent humidifierOutputComponent,
      HumidifierTemperatureComponent humidifierTemperatureComponent,
      ImageView ivHumidifierInformation, ImageView ivPowerHumidifier,
      ConstraintLayout llExperiencesTitleBanner, RecyclerView rvExperiences, TextView tvBody,
      TextView tvExperiences, TextView tvMistOutput, TextView tvMode) {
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
   * Left abstract so the implementation can flag the view model dirty and request a rebind, not
   * just store the field.
   */
  public abstract void setViewModel(@Nullable DeviceHumidifierViewModel viewModel);

  @Nullable
  public DeviceHumidifierViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the process-wide default binding component.
   */
  @NonNull
  public static FragmentDeviceHumidifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root, following
   * LayoutInflater's usual contract.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceHumidifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHumidifierBinding>inflateInternal(inflater, R.layout.fragment_device_humidifier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHumidifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceHumidifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHumidifierBinding>inflateInternal(inflater, R.layout.fragment_device_humidifier, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one; the view should be the root of
   * fragment_device_humidifier.
   */
  @NonNull
  public static FragmentDeviceHumidifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceHumidifierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentDeviceHumidifierBinding)bind(component, view, R.layout.fragment_device_humidifier);
  }
}
