/*
 * Gives typed access to the views of the fragment_settings_door_senser_device layout and holds a
 * SettingsDoorSensorViewModel for that layout's data binding. Callers get an instance either by
 * inflating the layout through one of the inflate overloads or by wrapping an already inflated
 * view with bind. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated counterpart, which makes the single call into
 * ViewDataBinding. Once built, the view fields stay fixed, while the view model is set through the
 * abstract setViewModel and read back through getViewModel.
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
import com.dratabex.noma.ui.device.windowdoor.SettingsDoorSensorViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply how the view
 * model is stored and applied.
 */
public abstract class FragmentSettingsDoorSenserDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and the constructor is the only place that
   * assigns it, so a binding never points at a different view later.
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
  public final LinearLayout donotdisturb;

  @NonNull
  public final TextView donotdisturbtv;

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

  /**
   * Protected and marked bindable so the subclass can write it in setViewModel; it starts null and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected SettingsDoorSensorViewModel mViewModel;

  /**
   * Protected, so instances come only from a subclass, reached through the static inflate and bind
   * methods below.
   */
  protected FragmentSettingsDoorSenserDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteDevice, Guideline btnEndGuideline,
      Guideline btnStartGuideline, TextView dayTv, LinearLayout donotdisturb,
      TextView donotdisturbtv, ImageView ivSettingsDevice, LinearLayout layoutDeleteButton,
      LinearLayout llSettingsDeviceRoomTitle, LinearLayout lnlBuyBat, LinearLayout lnlDeleteDevice,
      LinearLayout lnlReplaceBattery, LinearLayout lnlWaterLeakTested,
      ConstraintLayout mainContent, ProgressBar progressBar, Guideline topGuideline,
      TextView tvAttachDrainHose, LinearLayout tvDeviceNotification,
      LinearLayout tvDeviceSettingsRoom, TextView tvEmptyWaterTankGuide,
      LinearLayout tvGroupDevice, TextView tvHouseholdSettings, LinearLayout tvInfoDevice,
      TextView tvInstallationGuide, TextView tvreplacebattery) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its own per-binding
    // bookkeeping; the view fields are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.dayTv = dayTv;
    this.donotdisturb = donotdisturb;
    this.donotdisturbtv = donotdisturbtv;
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
   * May be passed null, matching the nullable getter.
   */
  public abstract void setViewModel(@Nullable SettingsDoorSensorViewModel viewModel);

  @Nullable
  public SettingsDoorSensorViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsDoorSenserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so plain callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDoorSenserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; as with LayoutInflater, attachToRoot true adds the new view to
    // root, while false only uses root for layout parameters.
    return ViewDataBinding.<FragmentSettingsDoorSenserDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_door_senser_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsDoorSenserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it reaches passes no parent, so the view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDoorSenserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentSettingsDoorSenserDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_door_senser_device, null, false, component);
  }

  @NonNull
  public static FragmentSettingsDoorSenserDeviceBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDoorSenserDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id along with the view, and casts the result to this type.
    return (FragmentSettingsDoorSenserDeviceBinding)bind(component, view, R.layout.fragment_settings_door_senser_device);
  }
}
