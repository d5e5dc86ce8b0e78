/*
 * Gives typed access to the views of the fragment_device_dehumidifier layout and to a
 * DeviceDeHumidifierViewModel. Instances come from the static inflate methods, which build a fresh
 * tree, or from bind, which wraps an inflated one. Both delegate to ViewDataBinding, which calls
 * the protected constructor of the concrete subclass with every view. The view model field is
 * shared between the subclass's setViewModel and getViewModel here.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel;
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedComponent;
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract. The concrete subclass supplies setViewModel and is the type actually returned by
 * inflate and bind.
 */
public abstract class FragmentDeviceDehumidifierBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  /**
   * A MaterialButton from the Material Components library rather than a platform Button, so its
   * Material styling API is available.
   */
  @NonNull
  public final MaterialButton btnShowMe;

  /**
   * Custom component views are exposed with their own types, so no cast is needed to call their
   * methods.
   */
  @NonNull
  public final DehumidifierFanSpeedComponent dehumidifierFanSpeedComponent;

  @NonNull
  public final DehumidifierModeComponent dehumidifierModeComponent;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  @NonNull
  public final LinearLayout fanSpeedLayout;

  /**
   * A nested binding for an included layout, not a view. Its widgets are fields of that binding.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final RelativeLayout humidityLayout;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  @NonNull
  public final ImageView ivPowerDehumidifier;

  @NonNull
  public final LinearLayout layoutAutoDry;

  @NonNull
  public final LinearLayout layoutContinuous;

  @NonNull
  public final LinearLayout layoutDescTemp;

  @NonNull
  public final LinearLayout layoutManual;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SeekBar sbTemp;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRoomHumidity;

  @NonNull
  public final TextView tvRoomHumidityLabel;

  @NonNull
  public final TextView txtTargetTempDec;

  /**
   * Not assigned in this class and protected, so only a subclass can store the model. It is null
   * under Java defaults until then.
   */
  @Bindable
  protected DeviceDeHumidifierViewModel mViewModel;

  /**
   * Views arrive already resolved, in field order. The three leading arguments belong to the
   * ViewDataBinding base.
   */
  protected FragmentDeviceDehumidifierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, MaterialButton btnShowMe,
      DehumidifierFanSpeedComponent dehumidifierFanSpeedComponent,
      DehumidifierModeComponent dehumidifierModeComponent, RelativeLayout expLayout,
      LinearLayout experiencePlusLayout, LinearLayout fanSpeedLayout,
      ItemEmptyExperiencesBinding homeDeviceInExperiences, RelativeLayout humidityLayout,
      ImageView imgDecTemp, ImageView imgIncTemp, ImageView ivPowerDehumidifier,
      LinearLayout layoutAutoDry, LinearLayout layoutContinuous, LinearLayout layoutDescTemp,
      LinearLayout layoutManual, LinearLayout llExperiencesTitleBanner, LinearLayout llFan,
      LinearLayout modeLayout, RecyclerView rvExperiences, SeekBar sbTemp, TextView tvExperiences,
      TextView tvHumidity, TextView tvRoomHumidity, TextView tvRoomHumidityLabel,
      TextView txtTargetTempDec) {
    // Runs first, as Java requires, so the base binding knows its root before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.btnShowMe = btnShowMe;
    this.dehumidifierFanSpeedComponent = dehumidifierFanSpeedComponent;
    this.dehumidifierModeComponent = dehumidifierModeComponent;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.fanSpeedLayout = fanSpeedLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.humidityLayout = humidityLayout;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.ivPowerDehumidifier = ivPowerDehumidifier;
    this.layoutAutoDry = layoutAutoDry;
    this.layoutContinuous = layoutContinuous;
    this.layoutDescTemp = layoutDescTemp;
    this.layoutManual = layoutManual;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.llFan = llFan;
    this.modeLayout = modeLayout;
    this.rvExperiences = rvExperiences;
    this.sbTemp = sbTemp;
    this.tvExperiences = tvExperiences;
    this.tvHumidity = tvHumidity;
    this.tvRoomHumidity = tvRoomHumidity;
    this.tvRoomHumidityLabel = tvRoomHumidityLabel;
    this.txtTargetTempDec = txtTargetTempDec;
  }

  /**
   * Implemented by the subclass. Null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable DeviceDeHumidifierViewModel viewModel);

  @Nullable
  public DeviceDeHumidifierViewModel getViewModel() {
    // Returns whatever reference the subclass stored, or null if it stored nothing.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceDehumidifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDehumidifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the tree is created detached, and the root element's
    // parent-dependent layout attributes are not applied.
    return ViewDataBinding.<FragmentDeviceDehumidifierBinding>inflateInternal(inflater, R.layout.fragment_device_dehumidifier, null, false, component);
  }

  @NonNull
  public static FragmentDeviceDehumidifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is known, so layout params come from it. Pass attachToRoot
    // true only if the tree should also be added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDehumidifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated like the other overload that takes an explicit component. The non-deprecated
    // forms route here with the default component.
    return ViewDataBinding.<FragmentDeviceDehumidifierBinding>inflateInternal(inflater, R.layout.fragment_device_dehumidifier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDehumidifierBinding bind(@NonNull View view) {
    // For a view tree that already exists; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDehumidifierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast from ViewDataBinding relies on view having been inflated from
    // fragment_device_dehumidifier, whose id is passed so the library can pick this binding.
    return (FragmentDeviceDehumidifierBinding)bind(component, view, R.layout.fragment_device_dehumidifier);
  }
}
