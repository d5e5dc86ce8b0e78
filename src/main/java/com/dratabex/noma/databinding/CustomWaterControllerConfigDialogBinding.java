/*
 * Holds one final reference to each view in the water controller configuration dialog layout, plus
 * three bindable variables: the hub device view model, the dialog view model and a UtilMethods
 * helper. The static inflate and bind overloads are the entry points that produce an instance. The
 * two-argument inflate and the single-argument bind forward to their deprecated overloads with the
 * default binding component from DataBindingUtil. The single-argument inflate forwards to its
 * deprecated overload in the same way. Each path ends in a ViewDataBinding helper tied to the
 * custom_water_controller_config_dialog layout resource.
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
import com.dratabex.noma.ui.device.watercontroller.WaterControllerDialogViewModel;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel;
import com.dratabex.noma.util.UtilMethods;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because the three variable setters have no body here, so a concrete subclass must
 * supply them; callers still receive this type from inflate and bind.
 */
public abstract class CustomWaterControllerConfigDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so each one is set exactly once, by the
   * constructor, and never changes for the life of the binding.
   */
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

  /**
   * A custom SWCSprayTypeComponent view class from the layout, kept typed so callers can reach its
   * own API without a cast.
   */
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

  /**
   * Typed as the custom WaterControllerLimitTypeComponent rather than a plain View, for the same
   * reason.
   */
  @NonNull
  public final WaterControllerLimitTypeComponent wcLimitComponent;

  /**
   * Stays null until setViewModel runs, so getViewModel returns null before that.
   */
  @Bindable
  protected WaterControllerHubDeviceViewModel mViewModel;

  @Bindable
  protected WaterControllerDialogViewModel mDialogViewModel;

  @Bindable
  protected UtilMethods mUtils;

  /**
   * The view arguments must arrive in the same order as the parameter list, because each is stored
   * by position into the field of the same name.
   */
  protected CustomWaterControllerConfigDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnWcConfigCancel, MaterialButton btnWcConfigRestart,
      Switch configDialogSwitchItem, ConstraintLayout continueLayout, ImageView imgDecTemp,
      ImageView imgIncTemp, LinearLayout layoutDescCustomDialog, LinearLayout layoutIncsCustomDialog,
      ConstraintLayout layoutLimitType, ConstraintLayout layoutSprayType,
      SWCSprayTypeComponent layoutSprayTypeControls, View limitDivider, ProgressBar progressBar,
      ConstraintLayout progressLayout, SeekBar sbWaterControllerCustomDialog, View sprayDivider,
      TextView tvConfigDescription, TextView tvConfigTitle, TextView tvContinue,
      TextView tvLimitType, TextView tvSprayTitle, TextView tvWaterUsage,
      AppCompatTextView tvWaterValue, WaterControllerLimitTypeComponent wcLimitComponent) {
    // _localFieldCount is handed to ViewDataBinding unchanged; this class does not read it.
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
   * Only the abstract signature lives here; the concrete subclass decides how the value is stored.
   */
  public abstract void setViewModel(@Nullable WaterControllerHubDeviceViewModel viewModel);

  @Nullable
  public WaterControllerHubDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialogViewModel(@Nullable WaterControllerDialogViewModel dialogViewModel);

  @Nullable
  public WaterControllerDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  public abstract void setUtils(@Nullable UtilMethods utils);

  @Nullable
  public UtilMethods getUtils() {
    return mUtils;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, which avoids
   * calling the deprecated overload directly.
   */
  @NonNull
  public static CustomWaterControllerConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot false, root, if given, only supplies layout
   * params. With true, the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static CustomWaterControllerConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomWaterControllerConfigDialogBinding>inflateInternal(inflater, R.layout.custom_water_controller_config_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWaterControllerConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWaterControllerConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout params
    // derived from one.
    return ViewDataBinding.<CustomWaterControllerConfigDialogBinding>inflateInternal(inflater, R.layout.custom_water_controller_config_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again with the default
   * component.
   */
  @NonNull
  public static CustomWaterControllerConfigDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWaterControllerConfigDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind call returns a plain ViewDataBinding tied to this layout id; the cast
    // narrows it to this type.
    return (CustomWaterControllerConfigDialogBinding)bind(component, view, R.layout.custom_water_controller_config_dialog);
  }
}
