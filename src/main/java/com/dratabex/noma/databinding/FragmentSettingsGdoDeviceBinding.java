/*
 * Holds typed references to the views of the fragment_settings_gdo_device layout, along with a
 * bindable SettingsDeviceViewModel. Callers get an instance in one of two ways: from one of the
 * static inflate methods, which inflate that layout resource, or from bind, which attaches to a
 * view already inflated from it. A concrete subclass passes every view reference to the protected
 * constructor. The model is supplied through setViewModel and read back with getViewModel.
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

/**
 * Abstract, so it cannot be built directly. The concrete subclass implements setViewModel and
 * hands the views to the constructor.
 */
public abstract class FragmentSettingsGdoDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. The NonNull annotations record
   * that the subclass must not pass null for any of them.
   */
  @NonNull
  public final MaterialButton btnDeleteDevice;

  /**
   * Guidelines are invisible ConstraintLayout anchors. They draw nothing and are exposed only for
   * positioning.
   */
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final LinearLayout layoutDeleteButton;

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
  public final TextView tvDeviceSettingsAutoClose;

  @NonNull
  public final TextView tvDeviceSettingsRoom;

  @NonNull
  public final TextView tvGdoSettingsHouseHold;

  @NonNull
  public final TextView tvGroupDevice;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvNotificationsSubTitle;

  @NonNull
  public final TextView tvPropertyNotifications;

  @NonNull
  public final TextView tvVoiceSecurityPin;

  /**
   * Stays null until something assigns it, and getViewModel returns whatever it holds.
   */
  @Bindable
  protected SettingsDeviceViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding. There, _localFieldCount sizes the table of
   * fields the binding observes.
   */
  protected FragmentSettingsGdoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteDevice, Guideline btnEndGuideline, Guideline btnStartGuideline,
      CardView cvItemRoom, ImageView ivSettingsDevice, LinearLayout layoutDeleteButton,
      LinearLayout llSettingsDeviceRoomTitle, LinearLayout lnlNotification, ImageView onlineStatus,
      ProgressBar progressBar, TextView settingSubtitle, TextView settingTitle,
      Switch switchNotifications, Guideline topGuideline, TextView tvDeviceInformation,
      TextView tvDeviceSettingsAutoClose, TextView tvDeviceSettingsRoom, TextView tvGdoSettingsHouseHold,
      TextView tvGroupDevice, TextView tvNotifications, TextView tvNotificationsSubTitle,
      TextView tvPropertyNotifications, TextView tvVoiceSecurityPin) {
    // The superclass must be set up before any field assignment, as Java requires the super call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.cvItemRoom = cvItemRoom;
    this.ivSettingsDevice = ivSettingsDevice;
    this.layoutDeleteButton = layoutDeleteButton;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlNotification = lnlNotification;
    this.onlineStatus = onlineStatus;
    this.progressBar = progressBar;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
    this.switchNotifications = switchNotifications;
    this.topGuideline = topGuideline;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvDeviceSettingsAutoClose = tvDeviceSettingsAutoClose;
    this.tvDeviceSettingsRoom = tvDeviceSettingsRoom;
    this.tvGdoSettingsHouseHold = tvGdoSettingsHouseHold;
    this.tvGroupDevice = tvGroupDevice;
    this.tvNotifications = tvNotifications;
    this.tvNotificationsSubTitle = tvNotificationsSubTitle;
    this.tvPropertyNotifications = tvPropertyNotifications;
    this.tvVoiceSecurityPin = tvVoiceSecurityPin;
  }

  /**
   * Null is allowed by the annotation, so a caller can clear the model. What happens then depends
   * on the subclass.
   */
  public abstract void setViewModel(@Nullable SettingsDeviceViewModel viewModel);

  @Nullable
  public SettingsDeviceViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsGdoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGdoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view. The
    // returned view is not added to it.
    return ViewDataBinding.<FragmentSettingsGdoDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_gdo_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsGdoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGdoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout_ attributes on the layout's root element are not
    // applied. The caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentSettingsGdoDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_gdo_device, null, false, component);
  }

  public static FragmentSettingsGdoDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one a fragment already holds. Uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGdoDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result to this type.
    return (FragmentSettingsGdoDeviceBinding)bind(component, view, R.layout.fragment_settings_gdo_device);
  }
}
