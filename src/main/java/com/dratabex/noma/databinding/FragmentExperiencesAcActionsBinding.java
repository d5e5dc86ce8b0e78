/*
 * Holds final references to the views of the fragment_experiences_ac_actions layout, together with
 * the ExperienceActionsViewModel bound to it. The views are mostly switches, linear layouts, text
 * views, a seek bar, three custom components and three nested bindings. Instances come from the
 * static inflate and bind methods, which pass this layout's id to ViewDataBinding. The concrete
 * subclass supplies setViewModel. This class adds no logic beyond storing what its constructor
 * receives and returning the stored view model.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.ACPortableSpeedComponent;
import com.dratabex.noma.ui.device.util.ACPortableTemperatureComponent;
import com.dratabex.noma.ui.device.util.ACWindowTemperatureComponent;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentExperiencesAcActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acTempDecrement;

  @NonNull
  public final LinearLayout acTempIncrement;

  /**
   * A Guideline only constrains where other views sit inside the ConstraintLayout and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuideline;

  /**
   * These custom view types are held directly rather than through a nested binding, so callers
   * work with each component's own methods.
   */
  @NonNull
  public final ACPortableSpeedComponent fanSpeedComponent;

  @NonNull
  public final LinearLayout layoutFanSpeedControls;

  @NonNull
  public final ACPortableTemperatureComponent layoutModeControls;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final ACWindowTemperatureComponent layoutWacModeControls;

  @NonNull
  public final SeekBar sbTemp;

  /**
   * This is not a view but the binding of a nested layout. Reach its views through this object's
   * fields and its root view through getRoot().
   */
  @NonNull
  public final AcDeviceStateSelectorBinding stateControls;

  /**
   * Like stateControls, this is a nested binding object, not a view.
   */
  @NonNull
  public final AcDeviceSwingSelectorBinding swingControls;

  @NonNull
  public final Switch switchAutoMode;

  @NonNull
  public final Switch switchDeviceDisplay;

  @NonNull
  public final Switch switchFanSpeed;

  @NonNull
  public final Switch switchMode;

  @NonNull
  public final Switch switchSwing;

  @NonNull
  public final Switch switchTemperature;

  @NonNull
  public final LinearLayout temperatureControls;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtTargetTempUnit;

  /**
   * Another nested binding. Its views are reached through it, not through this class.
   */
  @NonNull
  public final AcDeviceLightsSelectorBinding unitLightsControls;

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * The arguments after the first three follow the alphabetical order of the fields. A subclass
   * must pass each view in exactly that order. Several share a type (six Switch, four TextView,
   * four LinearLayout, two Guideline), so a swapped pair would still compile and silently point a
   * field at the wrong view.
   */
  protected FragmentExperiencesAcActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acTempDecrement, LinearLayout acTempIncrement,
      Guideline btnEndGuideline, MaterialButton btnRenameOutlets, Guideline btnStartGuideline,
      ACPortableSpeedComponent fanSpeedComponent, LinearLayout layoutFanSpeedControls,
      ACPortableTemperatureComponent layoutModeControls, ConstraintLayout layoutProperties,
      ACWindowTemperatureComponent layoutWacModeControls, SeekBar sbTemp,
      AcDeviceStateSelectorBinding stateControls, AcDeviceSwingSelectorBinding swingControls,
      Switch switchAutoMode, Switch switchDeviceDisplay, Switch switchFanSpeed, Switch switchMode,
      Switch switchSwing, Switch switchTemperature, LinearLayout temperatureControls,
      TextView textView, TextView tvDeviceRoom, TextView tvState, TextView txtTargetTempUnit,
      AcDeviceLightsSelectorBinding unitLightsControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTempDecrement = acTempDecrement;
    this.acTempIncrement = acTempIncrement;
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.fanSpeedComponent = fanSpeedComponent;
    this.layoutFanSpeedControls = layoutFanSpeedControls;
    this.layoutModeControls = layoutModeControls;
    this.layoutProperties = layoutProperties;
    this.layoutWacModeControls = layoutWacModeControls;
    this.sbTemp = sbTemp;
    this.stateControls = stateControls;
    this.swingControls = swingControls;
    this.switchAutoMode = switchAutoMode;
    this.switchDeviceDisplay = switchDeviceDisplay;
    this.switchFanSpeed = switchFanSpeed;
    this.switchMode = switchMode;
    this.switchSwing = switchSwing;
    this.switchTemperature = switchTemperature;
    this.temperatureControls = temperatureControls;
    this.textView = textView;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvState = tvState;
    this.txtTargetTempUnit = txtTargetTempUnit;
    this.unitLightsControls = unitLightsControls;
  }

  /**
   * The concrete subclass decides how setting the view model updates mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentExperiencesAcActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExperiencesAcActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout's id. The type argument gives the result
    // this binding's type.
    return ViewDataBinding.<FragmentExperiencesAcActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_ac_actions, root, attachToRoot, component);
  }

  /**
   * Has no parent, so it behaves like a null root with attachToRoot set to false.
   */
  @NonNull
  public static FragmentExperiencesAcActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExperiencesAcActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperiencesAcActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_ac_actions, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  @NonNull
  public static FragmentExperiencesAcActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExperiencesAcActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_experiences_ac_actions.
    return (FragmentExperiencesAcActionsBinding)bind(component, view, R.layout.fragment_experiences_ac_actions);
  }
}
