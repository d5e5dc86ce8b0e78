/*
 * Gives typed access to the views of the fragment_experience_dehumidifier_actions layout and
 * carries an ExperienceActionsViewModel, the same model type as the ceiling fan and light actions
 * binding. Besides plain views, it holds two custom dehumidifier components and a nested
 * DehumidifierDevicePowerSelectorBinding. Instances come from the inflate overloads or from bind,
 * each of which passes this layout's resource id to ViewDataBinding. setViewModel has no body
 * here, so a concrete subclass decides how the model reaches the views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedComponent;
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeComponent;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so inflate and bind return an instance of a concrete subclass; all fields are final
 * and set once.
 */
public abstract class FragmentExperienceDehumidifierActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acTempDecrement;

  @NonNull
  public final LinearLayout acTempIncrement;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuideline;

  /**
   * Typed as the custom component class, so its own methods are available without a cast.
   */
  @NonNull
  public final DehumidifierFanSpeedComponent dehumidifierFanSpeedComponent;

  @NonNull
  public final DehumidifierModeComponent dehumidifierModeComponent;

  @NonNull
  public final LinearLayout fanSpeedLayout;

  @NonNull
  public final LinearLayout humidityControls;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final LinearLayout llFan;

  /**
   * Typed TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView sbTemp;

  /**
   * A nested binding object, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final DehumidifierDevicePowerSelectorBinding stateControls;

  @NonNull
  public final Switch switchDehumidFanspeed;

  @NonNull
  public final Switch switchDehumidFanspeedAuto;

  @NonNull
  public final Switch switchDehumidHumidity;

  @NonNull
  public final Switch switchDehumidMode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvState;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field unchanged.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * Stores each argument in the field of the same name. The first three go to ViewDataBinding,
   * where _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentExperienceDehumidifierActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acTempDecrement, LinearLayout acTempIncrement,
      Guideline btnEndGuideline, MaterialButton btnRenameOutlets, Guideline btnStartGuideline,
      DehumidifierFanSpeedComponent dehumidifierFanSpeedComponent,
      DehumidifierModeComponent dehumidifierModeComponent, LinearLayout fanSpeedLayout,
      LinearLayout humidityControls, ConstraintLayout layoutProperties, LinearLayout llFan,
      TextView sbTemp, DehumidifierDevicePowerSelectorBinding stateControls,
      Switch switchDehumidFanspeed, Switch switchDehumidFanspeedAuto, Switch switchDehumidHumidity,
      Switch switchDehumidMode, TextView textView, TextView tvDeviceRoom, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTempDecrement = acTempDecrement;
    this.acTempIncrement = acTempIncrement;
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.dehumidifierFanSpeedComponent = dehumidifierFanSpeedComponent;
    this.dehumidifierModeComponent = dehumidifierModeComponent;
    this.fanSpeedLayout = fanSpeedLayout;
    this.humidityControls = humidityControls;
    this.layoutProperties = layoutProperties;
    this.llFan = llFan;
    this.sbTemp = sbTemp;
    this.stateControls = stateControls;
    this.switchDehumidFanspeed = switchDehumidFanspeed;
    this.switchDehumidFanspeedAuto = switchDehumidFanspeedAuto;
    this.switchDehumidHumidity = switchDehumidHumidity;
    this.switchDehumidMode = switchDehumidMode;
    this.textView = textView;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvState = tvState;
  }

  /**
   * Has no body here; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root and attachToRoot follow LayoutInflater.inflate, so with
   * attachToRoot true the tree is added to root.
   */
  @NonNull
  public static FragmentExperienceDehumidifierActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout through ViewDataBinding and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentExperienceDehumidifierActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceDehumidifierActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_dehumidifier_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned tree to a
   * container.
   */
  @NonNull
  public static FragmentExperienceDehumidifierActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceDehumidifierActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceDehumidifierActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_dehumidifier_actions, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout, using the default component.
   */
  public static FragmentExperienceDehumidifierActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceDehumidifierActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-type result to this class.
    return (FragmentExperienceDehumidifierActionsBinding)bind(component, view, R.layout.fragment_experience_dehumidifier_actions);
  }
}
