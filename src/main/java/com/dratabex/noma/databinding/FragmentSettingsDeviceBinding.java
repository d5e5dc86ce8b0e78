/*
 * Gives typed access to the device-settings screen layout. It holds one final field for each view
 * that has an id, plus a bindable slot for a SettingsDeviceViewModel. Static factories either
 * inflate R.layout.fragment_settings_device or attach to a view that is already inflated. Callers
 * get an instance from inflate or bind and then call setViewModel. A subclass supplies
 * setViewModel and writes model values into the views. Each factory that takes no component
 * argument calls its counterpart with DataBindingUtil's default component.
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

public abstract class FragmentSettingsDeviceBinding extends ViewDataBinding {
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
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPropertyNotifications;

  @Bindable
  protected SettingsDeviceViewModel mViewModel;

  /**
   * Only stores the views it is handed. Argument order matters because several parameters share a
   * type: seven TextViews, three Guidelines, two ImageViews and two LinearLayouts. A swapped
   * argument would still compile but would point a field at the wrong view. _localFieldCount tells
   * the superclass how many observable values the subclass watches.
   */
  protected FragmentSettingsDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteDevice, Guideline btnEndGuideline, Guideline btnStartGuideline,
      CardView cvItemRoom, ImageView ivSettingsDevice, LinearLayout llSettingsDeviceRoomTitle,
      LinearLayout lnlNotification, ImageView onlineStatus, ProgressBar progressBar,
      TextView settingSubtitle, TextView settingTitle, Switch switchNotifications,
      Guideline topGuideline, TextView tvDeviceInformation, TextView tvDeviceSettingsRoom,
      TextView tvGroupDevice, TextView tvNotifications, TextView tvPropertyNotifications) {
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
    this.tvNotifications = tvNotifications;
    this.tvPropertyNotifications = tvPropertyNotifications;
  }

  /**
   * FragmentSettingsDeviceBindingImpl stores the model, marks it dirty and schedules a rebind.
   * Null is accepted and makes later passes fall back to default values.
   */
  public abstract void setViewModel(@Nullable SettingsDeviceViewModel viewModel);

  @Nullable
  public SettingsDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules. A non-null root supplies layout parameters, and the inflated
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach. The root view therefore gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_device, null, false, component);
  }

  /**
   * Expects the root of a view inflated from fragment_settings_device. That layout id is what the
   * overload below passes to the superclass bind.
   */
  public static FragmentSettingsDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsDeviceBinding)bind(component, view, R.layout.fragment_settings_device);
  }
}
