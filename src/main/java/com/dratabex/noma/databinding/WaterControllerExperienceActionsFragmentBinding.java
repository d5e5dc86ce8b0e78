/*
 * Declares the data-binding view of the water controller experience actions screen. It holds
 * twenty view references, one nested binding for an included state selector, and a bindable
 * ExperienceActionsViewModel that layout expressions can read. Instances come only from the static
 * inflate and bind helpers, and each of them passes the layout ID
 * water_controller_experience_actions_fragment to ViewDataBinding. setViewModel is left abstract,
 * so the object those helpers return must supply it. The overloads without a component argument
 * fill in DataBindingUtil's default component, while those that take one are marked deprecated.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.swc.SWCLimitTypeComponent;
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class WaterControllerExperienceActionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutIncs;

  /**
   * These fields hold the app's own swc component view types rather than framework widgets, and
   * they are stored like any other view.
   */
  @NonNull
  public final SWCLimitTypeComponent layoutLimitTypeControls;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final SWCSprayTypeComponent layoutSprayTypeControls;

  @NonNull
  public final LinearLayout linearlayoutSetTimeLimitControls;

  @NonNull
  public final SeekBar sbWaterController;

  @NonNull
  public final TextView setTimeLimitTv;

  /**
   * Unlike the other fields, this one holds the binding of an included layout, so the selector's
   * inner views are reached through it.
   */
  @NonNull
  public final AcDeviceStateSelectorBinding stateControls;

  @NonNull
  public final Switch switchLimitType;

  @NonNull
  public final Switch switchSetTimeLimit;

  @NonNull
  public final Switch switchSprayType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvWaterValue;

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding, where _localFieldCount tells it how many
   * observable fields to track; each remaining view is stored in the field of the same name.
   */
  protected WaterControllerExperienceActionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenameOutlets,
      Guideline btnStartGuideline, ImageView imgDecTemp, ImageView imgIncTemp,
      LinearLayout layoutDesc, LinearLayout layoutIncs, SWCLimitTypeComponent layoutLimitTypeControls,
      ConstraintLayout layoutProperties, SWCSprayTypeComponent layoutSprayTypeControls,
      LinearLayout linearlayoutSetTimeLimitControls, SeekBar sbWaterController,
      TextView setTimeLimitTv, AcDeviceStateSelectorBinding stateControls, Switch switchLimitType,
      Switch switchSetTimeLimit, Switch switchSprayType, TextView textView, TextView tvDeviceRoom,
      TextView tvState, AppCompatTextView tvWaterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.layoutDesc = layoutDesc;
    this.layoutIncs = layoutIncs;
    this.layoutLimitTypeControls = layoutLimitTypeControls;
    this.layoutProperties = layoutProperties;
    this.layoutSprayTypeControls = layoutSprayTypeControls;
    this.linearlayoutSetTimeLimitControls = linearlayoutSetTimeLimitControls;
    this.sbWaterController = sbWaterController;
    this.setTimeLimitTv = setTimeLimitTv;
    this.stateControls = stateControls;
    this.switchLimitType = switchLimitType;
    this.switchSetTimeLimit = switchSetTimeLimit;
    this.switchSprayType = switchSprayType;
    this.textView = textView;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvState = tvState;
    this.tvWaterValue = tvWaterValue;
  }

  /**
   * Left abstract; the implementing class stores the model and decides how the change leads to a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    // Returns null until a model has been set, or after null itself was set.
    return mViewModel;
  }

  @NonNull
  public static WaterControllerExperienceActionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil currently holds, which is null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerExperienceActionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates the layout by its ID and casts
    // the resulting binding to this type.
    return ViewDataBinding.<WaterControllerExperienceActionsFragmentBinding>inflateInternal(inflater, R.layout.water_controller_experience_actions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterControllerExperienceActionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterControllerExperienceActionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach getRoot() to a container
    // itself.
    return ViewDataBinding.<WaterControllerExperienceActionsFragmentBinding>inflateInternal(inflater, R.layout.water_controller_experience_actions_fragment, null, false, component);
  }

  public static WaterControllerExperienceActionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterControllerExperienceActionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which binding the base class builds for the view; the cast relies on
    // that binding being of this type.
    return (WaterControllerExperienceActionsFragmentBinding)bind(component, view, R.layout.water_controller_experience_actions_fragment);
  }
}
