/*
 * Gives typed access to the views of the fragment_settings_dehumidifier_device layout along with a
 * SettingsDeHumidifierDeviceViewModel slot. Instances come from the static inflate overloads,
 * which inflate that layout, or from the bind overloads, which wrap an already-inflated view. Both
 * routes pass through ViewDataBinding, with the default binding component unless one is given. The
 * view model stays null until setViewModel stores one, and getViewModel reads it back.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: the view fields and the view-model slot are declared here, while setViewModel has no
 * body and is left to a subclass.
 */
public abstract class FragmentSettingsDehumidifierDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteDevice;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final LinearLayout layoutDeleteButton;

  @NonNull
  public final LinearLayout llBelowSection;

  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final LinearLayout lnlAirFilter;

  @NonNull
  public final LinearLayout lnlAttachingDrainHose;

  /**
   * Declared as a RelativeLayout here, although a field of the same name in the AC settings
   * binding is a LinearLayout, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final RelativeLayout lnlNotification;

  @NonNull
  public final LinearLayout lnlWaterLevel;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAirFilterGuide;

  @NonNull
  public final TextView tvAirFilterTitle;

  @NonNull
  public final TextView tvAttachDrainHose;

  @NonNull
  public final TextView tvDeviceInformation;

  /**
   * Typed as a LinearLayout despite the tv prefix, as are tvGroupDevice and
   * tvPropertyNotifications; TextView methods such as setText are not available on these fields.
   */
  @NonNull
  public final LinearLayout tvDeviceSettingsRoom;

  @NonNull
  public final TextView tvEmptyWaterTankGuide;

  @NonNull
  public final LinearLayout tvGroupDevice;

  @NonNull
  public final TextView tvHouseholdSettings;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final LinearLayout tvPropertyNotifications;

  @Bindable
  protected SettingsDeHumidifierDeviceViewModel mViewModel;

  /**
   * Gets each view from the inflated layout and stores it in a final field after ViewDataBinding
   * is initialised with the component, root view and local field count, so no reference can be
   * swapped later.
   */
  protected FragmentSettingsDehumidifierDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteDevice, Guideline btnEndGuideline,
      Guideline btnStartGuideline, ImageView ivSettingsDevice, LinearLayout layoutDeleteButton,
      LinearLayout llBelowSection, LinearLayout llSettingsDeviceRoomTitle, LinearLayout lnlAirFilter,
      LinearLayout lnlAttachingDrainHose, RelativeLayout lnlNotification, LinearLayout lnlWaterLevel,
      ConstraintLayout mainContent, ProgressBar progressBar, Switch switchNotifications,
      Guideline topGuideline, TextView tvAirFilterGuide, TextView tvAirFilterTitle,
      TextView tvAttachDrainHose, TextView tvDeviceInformation, LinearLayout tvDeviceSettingsRoom,
      TextView tvEmptyWaterTankGuide, LinearLayout tvGroupDevice, TextView tvHouseholdSettings,
      TextView tvNotifications, LinearLayout tvPropertyNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivSettingsDevice = ivSettingsDevice;
    this.layoutDeleteButton = layoutDeleteButton;
    this.llBelowSection = llBelowSection;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlAirFilter = lnlAirFilter;
    this.lnlAttachingDrainHose = lnlAttachingDrainHose;
    this.lnlNotification = lnlNotification;
    this.lnlWaterLevel = lnlWaterLevel;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.switchNotifications = switchNotifications;
    this.topGuideline = topGuideline;
    this.tvAirFilterGuide = tvAirFilterGuide;
    this.tvAirFilterTitle = tvAirFilterTitle;
    this.tvAttachDrainHose = tvAttachDrainHose;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvDeviceSettingsRoom = tvDeviceSettingsRoom;
    this.tvEmptyWaterTankGuide = tvEmptyWaterTankGuide;
    this.tvGroupDevice = tvGroupDevice;
    this.tvHouseholdSettings = tvHouseholdSettings;
    this.tvNotifications = tvNotifications;
    this.tvPropertyNotifications = tvPropertyNotifications;
  }

  /**
   * Accepts null; storing the value and updating the views happen in the subclass, since this
   * class declares no body.
   */
  public abstract void setViewModel(@Nullable SettingsDeHumidifierDeviceViewModel viewModel);

  @Nullable
  public SettingsDeHumidifierDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument inflate with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static FragmentSettingsDehumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_settings_dehumidifier_device via ViewDataBinding.inflateInternal;
   * with attachToParent true, the root is added to parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsDehumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDehumidifierDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_dehumidifier_device, parent, attachToParent, component);
  }

  /**
   * Parentless variant that forwards to the two-argument inflate with the default binding
   * component.
   */
  @NonNull
  public static FragmentSettingsDehumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false for attachToParent, so the caller receives a detached root and
   * must add it to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsDehumidifierDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDehumidifierDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_dehumidifier_device, null, false, component);
  }

  /**
   * Binds to a view that already exists rather than inflating, using the default binding
   * component.
   */
  public static FragmentSettingsDehumidifierDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through ViewDataBinding.bind with the dehumidifier layout id and casts
   * the result to this class.
   */
  @Deprecated
  public static FragmentSettingsDehumidifierDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsDehumidifierDeviceBinding)bind(component, view, R.layout.fragment_settings_dehumidifier_device);
  }
}
