/*
 * Binds the water leak sensor device settings layout to typed view references and an optional
 * SettingsWaterLeakSensorDeviceViewModel. Callers obtain an instance through the static inflate or
 * bind factories, which hand the layout resource and a binding component to ViewDataBinding. The
 * constructor receives every view already resolved and stores it in a public final field. The view
 * model is held in a protected bindable field that subclasses fill through the abstract setter,
 * and getViewModel reads it back.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel has no body here, so a subclass must supply it before an instance
 * can exist.
 */
public abstract class FragmentSettingsWaterleakDeviceBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so callers can hold
   * these references for the binding's lifetime without null checks, as the annotations declare.
   */
  @NonNull
  public final MaterialButton btnDeleteDevice;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final LinearLayout layoutDeleteButton;

  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final LinearLayout lnlBuyBat;

  @NonNull
  public final LinearLayout lnlDeleteDevice;

  @NonNull
  public final LinearLayout lnlReplaceBattery;

  @NonNull
  public final LinearLayout lnlWaterLeakTested;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAttachDrainHose;

  @NonNull
  public final LinearLayout tvDeviceNotification;

  @NonNull
  public final LinearLayout tvDeviceSettingsRoom;

  @NonNull
  public final TextView tvEmptyWaterTankGuide;

  @NonNull
  public final LinearLayout tvGroupDevice;

  @NonNull
  public final TextView tvHouseholdSettings;

  @NonNull
  public final LinearLayout tvInfoDevice;

  @NonNull
  public final TextView tvInstallationGuide;

  @NonNull
  public final TextView tvreplacebattery;

  @Bindable
  protected SettingsWaterLeakSensorDeviceViewModel mViewModel;

  /**
   * The super call takes only the component, root view and local field count; every remaining
   * parameter maps one to one onto the field of the same name.
   */
  protected FragmentSettingsWaterleakDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteDevice, Guideline btnEndGuideline,
      Guideline btnStartGuideline, TextView dayTv, ImageView ivSettingsDevice,
      LinearLayout layoutDeleteButton, LinearLayout llSettingsDeviceRoomTitle,
      LinearLayout lnlBuyBat, LinearLayout lnlDeleteDevice, LinearLayout lnlReplaceBattery,
      LinearLayout lnlWaterLeakTested, ConstraintLayout mainContent, ProgressBar progressBar,
      Guideline topGuideline, TextView tvAttachDrainHose, LinearLayout tvDeviceNotification,
      LinearLayout tvDeviceSettingsRoom, TextView tvEmptyWaterTankGuide, LinearLayout tvGroupDevice,
      TextView tvHouseholdSettings, LinearLayout tvInfoDevice, TextView tvInstallationGuide,
      TextView tvreplacebattery) {
    // Java requires this super call before any field assignment, so the base class is set up
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.dayTv = dayTv;
    this.ivSettingsDevice = ivSettingsDevice;
    this.layoutDeleteButton = layoutDeleteButton;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlBuyBat = lnlBuyBat;
    this.lnlDeleteDevice = lnlDeleteDevice;
    this.lnlReplaceBattery = lnlReplaceBattery;
    this.lnlWaterLeakTested = lnlWaterLeakTested;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.topGuideline = topGuideline;
    this.tvAttachDrainHose = tvAttachDrainHose;
    this.tvDeviceNotification = tvDeviceNotification;
    this.tvDeviceSettingsRoom = tvDeviceSettingsRoom;
    this.tvEmptyWaterTankGuide = tvEmptyWaterTankGuide;
    this.tvGroupDevice = tvGroupDevice;
    this.tvHouseholdSettings = tvHouseholdSettings;
    this.tvInfoDevice = tvInfoDevice;
    this.tvInstallationGuide = tvInstallationGuide;
    this.tvreplacebattery = tvreplacebattery;
  }

  /**
   * Accepts null, which lets a caller detach the view model.
   */
  public abstract void setViewModel(@Nullable SettingsWaterLeakSensorDeviceViewModel viewModel);

  @Nullable
  public SettingsWaterLeakSensorDeviceViewModel getViewModel() {
    // Returns null when no view model has been set yet, so callers must check before use.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsWaterleakDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil to the four-argument
    // overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsWaterleakDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentSettingsWaterleakDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_waterleak_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsWaterleakDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the other non-deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsWaterleakDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the parent layout parameters from the XML root are not
    // applied, so a caller adding this view to a parent must set them itself.
    return ViewDataBinding.<FragmentSettingsWaterleakDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_waterleak_device, null, false, component);
  }

  public static FragmentSettingsWaterleakDeviceBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsWaterleakDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns the general ViewDataBinding type for
    // the given layout resource.
    return (FragmentSettingsWaterleakDeviceBinding)bind(component, view, R.layout.fragment_settings_waterleak_device);
  }
}
