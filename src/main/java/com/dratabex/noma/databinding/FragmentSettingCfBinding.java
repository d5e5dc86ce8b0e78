/*
 * Declares the typed view holder for the fragment_setting_cf layout. It exposes the layout's views
 * that have ids as final fields, holds the settings view model as a bindable variable, and offers
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in the
 * base bind call. Either way the caller gets back a concrete subclass instance whose fields the
 * data binding library has filled in. Setting the view model is abstract so the subclass can mark
 * its bindings dirty and schedule a rebind.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSettingCfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteDevice;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final LinearLayout lnlNotification;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView settingSubtitle;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDeviceInformation;

  @NonNull
  public final TextView tvDeviceSettingsRoom;

  @NonNull
  public final TextView tvGroupDevice;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final LinearLayout tvPropertyNotifications;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel, which must also request a
   * rebind so the views pick up the new model.
   */
  @Bindable
  protected SettingsDeviceViewModel mViewModel;

  /**
   * Receives views the caller has already located in the inflated hierarchy. _localFieldCount
   * tells the base class how many observable slots it will track for change registration. The
   * fields are final, so the view references cannot change after construction.
   */
  protected FragmentSettingCfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteDevice, Guideline btnEndGuideline, Guideline btnStartGuideline,
      CardView cvItemRoom, ImageView ivSettingsDevice, LinearLayout llSettingsDeviceRoomTitle,
      LinearLayout lnlNotification, ImageView onlineStatus, ProgressBar progressBar,
      TextView settingSubtitle, TextView settingTitle, Switch switchNotifications,
      Guideline topGuideline, TextView tvDeviceInformation, TextView tvDeviceSettingsRoom,
      TextView tvGroupDevice, TextView tvNoti, TextView tvNotifications,
      LinearLayout tvPropertyNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.cvItemRoom = cvItemRoom;
    this.ivSettingsDevice = ivSettingsDevice;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlNotification = lnlNotification;
    this.onlineStatus = onlineStatus;
    this.progressBar = progressBar;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
    this.switchNotifications = switchNotifications;
    this.topGuideline = topGuideline;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvDeviceSettingsRoom = tvDeviceSettingsRoom;
    this.tvGroupDevice = tvGroupDevice;
    this.tvNoti = tvNoti;
    this.tvNotifications = tvNotifications;
    this.tvPropertyNotifications = tvPropertyNotifications;
  }

  /**
   * Accepts null; the model is then cleared, and the next binding pass falls back to default
   * values for every expression.
   */
  public abstract void setViewModel(@Nullable SettingsDeviceViewModel viewModel);

  @Nullable
  public SettingsDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form. attachToRoot behaves
    // as in LayoutInflater.inflate: when true, the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it. The type
    // argument assumes that R.layout.fragment_setting_cf maps to this class.
    return ViewDataBinding.<FragmentSettingCfBinding>inflateInternal(inflater, R.layout.fragment_setting_cf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingCfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingCfBinding>inflateInternal(inflater, R.layout.fragment_setting_cf, null, false, component);
  }

  /**
   * For a view hierarchy that is already inflated. The view should be the root of a
   * fragment_setting_cf hierarchy, because that layout id is what the lookup uses.
   */
  public static FragmentSettingCfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingCfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.fragment_setting_cf.
    return (FragmentSettingCfBinding)bind(component, view, R.layout.fragment_setting_cf);
  }
}
