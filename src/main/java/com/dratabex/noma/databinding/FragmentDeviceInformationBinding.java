/*
 * Wraps the device information layout, R.layout.fragment_device_information, as a binding object.
 * Its public final fields hold the layout's views, and the protected mViewModel holds the
 * DeviceInfoViewModel that feeds them. Callers get an instance from the static inflate overloads,
 * which inflate the layout, or from the bind overloads, which attach to a view that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the ones that take it. FragmentDeviceInformationBindingImpl implements the abstract
 * setViewModel by storing the model and scheduling the views to be refreshed from it.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.info.DeviceInfoViewModel;

public abstract class FragmentDeviceInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final LinearLayout llDeviceInformationRoomTitle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvConnectedAt;

  @NonNull
  public final TextView tvConnectedAtLabel;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvConnectionStatusLabel;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceInfoLabel;

  @NonNull
  public final TextView tvDsn;

  @NonNull
  public final TextView tvDsnLabel;

  @NonNull
  public final TextView tvFirmware;

  @NonNull
  public final TextView tvFirmwareLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMacLabel;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvRssiLabel;

  @NonNull
  public final Guideline vGuideline1;

  @NonNull
  public final Guideline vGuideline2;

  @NonNull
  public final Guideline vGuideline3;

  @Bindable
  protected DeviceInfoViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. The subclass passes these views
   * cast from the slots that mapBindings filled, so the order of the arguments here must match the
   * order the subclass passes them in.
   */
  protected FragmentDeviceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeviceInfo,
      LinearLayout llDeviceInformationRoomTitle, Guideline topGuideline, TextView tvConnectedAt,
      TextView tvConnectedAtLabel, TextView tvConnectionStatus, TextView tvConnectionStatusLabel,
      TextView tvDeviceInfo, TextView tvDeviceInfoLabel, TextView tvDsn, TextView tvDsnLabel,
      TextView tvFirmware, TextView tvFirmwareLabel, TextView tvLocation, TextView tvLocationLabel,
      TextView tvMac, TextView tvMacLabel, TextView tvRssi, TextView tvRssiLabel,
      Guideline vGuideline1, Guideline vGuideline2, Guideline vGuideline3) {
    // _localFieldCount tells the base class how many observable slots it may register listeners
    // in; the subclass passes 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceInfo = clDeviceInfo;
    this.llDeviceInformationRoomTitle = llDeviceInformationRoomTitle;
    this.topGuideline = topGuideline;
    this.tvConnectedAt = tvConnectedAt;
    this.tvConnectedAtLabel = tvConnectedAtLabel;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvConnectionStatusLabel = tvConnectionStatusLabel;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceInfoLabel = tvDeviceInfoLabel;
    this.tvDsn = tvDsn;
    this.tvDsnLabel = tvDsnLabel;
    this.tvFirmware = tvFirmware;
    this.tvFirmwareLabel = tvFirmwareLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvMac = tvMac;
    this.tvMacLabel = tvMacLabel;
    this.tvRssi = tvRssi;
    this.tvRssiLabel = tvRssiLabel;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
    this.vGuideline3 = vGuideline3;
  }

  /**
   * The implementation stores the model and requests a rebind. A null model makes the next binding
   * pass set the text views to null, except the room title, which falls back to a string resource.
   */
  public abstract void setViewModel(@Nullable DeviceInfoViewModel viewModel);

  @Nullable
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component; attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentDeviceInformationBinding>inflateInternal(inflater, R.layout.fragment_device_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view is detached and its
    // layout parameters are not built from any parent.
    return ViewDataBinding.<FragmentDeviceInformationBinding>inflateInternal(inflater, R.layout.fragment_device_information, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_device_information instead of inflating a new
   * one.
   */
  public static FragmentDeviceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDeviceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for that layout; the cast relies
    // on that binding being of this type.
    return (FragmentDeviceInformationBinding)bind(component, view, R.layout.fragment_device_information);
  }
}
