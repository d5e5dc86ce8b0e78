/*
 * Declares the view and variable fields for the custom_group_water_controller_config_dialog
 * layout: buttons, a switch, a seek bar, progress and continue areas, and app components for limit
 * type and spray type. It also holds three bindable variables (a group view model, a dialog view
 * model and a utility helper). Their setters are abstract, and their getters only read the
 * protected fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or the superclass bind with this layout id, and uses the default component when the caller gives
 * none.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypeComponent;
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent;
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel;
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel;
import com.dratabex.noma.util.UtilMethods;
import com.google.android.material.button.MaterialButton;

public abstract class CustomGroupWaterControllerConfigDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnWcConfigCancel;

  @NonNull
  public final MaterialButton btnWcConfigRestart;

  @NonNull
  public final Switch configDialogSwitchItem;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  @NonNull
  public final LinearLayout layoutDescCustomDialog;

  @NonNull
  public final LinearLayout layoutIncsCustomDialog;

  @NonNull
  public final ConstraintLayout layoutLimitType;

  @NonNull
  public final ConstraintLayout layoutSprayType;

  @NonNull
  public final SWCSprayTypeComponent layoutSprayTypeControls;

  @NonNull
  public final View limitDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final SeekBar sbWaterControllerCustomDialog;

  @NonNull
  public final View sprayDivider;

  @NonNull
  public final TextView tvConfigDescription;

  @NonNull
  public final TextView tvConfigTitle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLimitType;

  @NonNull
  public final TextView tvSprayTitle;

  @NonNull
  public final TextView tvWaterUsage;

  @NonNull
  public final AppCompatTextView tvWaterValue;

  @NonNull
  public final WaterControllerLimitTypeComponent wcLimitComponent;

  /**
   * Group view model for binding expressions; it is null until assigned, and getViewModel returns
   * whatever is stored.
   */
  @Bindable
  protected WCGroupViewModel mViewModel;

  /**
   * Dialog-level view model, kept separate from mViewModel and also null until set.
   */
  @Bindable
  protected WaterControllerGroupDialogViewModel mDialogViewModel;

  /**
   * Helper object reachable from binding expressions; null until set.
   */
  @Bindable
  protected UtilMethods mUtils;

  /**
   * Takes every view already typed by the caller, in the listed order. _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its tracking of observable fields. The view
   * fields are final, so they are fixed here and cannot be pointed elsewhere later.
   */
  protected CustomGroupWaterControllerConfigDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnWcConfigCancel, MaterialButton btnWcConfigRestart,
      Switch configDialogSwitchItem, ConstraintLayout continueLayout, ImageView imgDecTemp,
      ImageView imgIncTemp, LinearLayout layoutDescCustomDialog,
      LinearLayout layoutIncsCustomDialog, ConstraintLayout layoutLimitType,
      ConstraintLayout layoutSprayType, SWCSprayTypeComponent layoutSprayTypeControls,
      View limitDivider, ProgressBar progressBar, ConstraintLayout progressLayout,
      SeekBar sbWaterControllerCustomDialog, View sprayDivider, TextView tvConfigDescription,
      TextView tvConfigTitle, TextView tvContinue, TextView tvLimitType, TextView tvSprayTitle,
      TextView tvWaterUsage, AppCompatTextView tvWaterValue,
      WaterControllerLimitTypeComponent wcLimitComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWcConfigCancel = btnWcConfigCancel;
    this.btnWcConfigRestart = btnWcConfigRestart;
    this.configDialogSwitchItem = configDialogSwitchItem;
    this.continueLayout = continueLayout;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.layoutDescCustomDialog = layoutDescCustomDialog;
    this.layoutIncsCustomDialog = layoutIncsCustomDialog;
    this.layoutLimitType = layoutLimitType;
    this.layoutSprayType = layoutSprayType;
    this.layoutSprayTypeControls = layoutSprayTypeControls;
    this.limitDivider = limitDivider;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.sbWaterControllerCustomDialog = sbWaterControllerCustomDialog;
    this.sprayDivider = sprayDivider;
    this.tvConfigDescription = tvConfigDescription;
    this.tvConfigTitle = tvConfigTitle;
    this.tvContinue = tvContinue;
    this.tvLimitType = tvLimitType;
    this.tvSprayTitle = tvSprayTitle;
    this.tvWaterUsage = tvWaterUsage;
    this.tvWaterValue = tvWaterValue;
    this.wcLimitComponent = wcLimitComponent;
  }

  /**
   * Left abstract, so assigning mViewModel is up to a subclass.
   */
  public abstract void setViewModel(@Nullable WCGroupViewModel viewModel);

  @Nullable
  public WCGroupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialogViewModel(
      @Nullable WaterControllerGroupDialogViewModel dialogViewModel);

  @Nullable
  public WaterControllerGroupDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  public abstract void setUtils(@Nullable UtilMethods utils);

  @Nullable
  public UtilMethods getUtils() {
    return mUtils;
  }

  @NonNull
  public static CustomGroupWaterControllerConfigDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the app-wide component set through DataBindingUtil, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGroupWaterControllerConfigDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<CustomGroupWaterControllerConfigDialogBinding>inflateInternal(inflater, R.layout.custom_group_water_controller_config_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGroupWaterControllerConfigDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGroupWaterControllerConfigDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated tree gets no layout params from a parent.
    return ViewDataBinding.<CustomGroupWaterControllerConfigDialogBinding>inflateInternal(inflater, R.layout.custom_group_water_controller_config_dialog, null, false, component);
  }

  @NonNull
  public static CustomGroupWaterControllerConfigDialogBinding bind(@NonNull View view) {
    // For a view tree that already exists, for instance one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGroupWaterControllerConfigDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass finds or creates the binding for view from the layout id, and the cast
    // assumes that view was built from this layout.
    return (CustomGroupWaterControllerConfigDialogBinding)bind(component, view, R.layout.custom_group_water_controller_config_dialog);
  }
}
