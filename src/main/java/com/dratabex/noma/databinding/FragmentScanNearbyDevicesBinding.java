/*
 * Base binding for the layout fragment_scan_nearby_devices, with the same structure as the
 * water-controller one. It adds the ivSearchingDeviceIcon view and binds a
 * ScanNearbyDevicesViewModel and a ScanStatus. It holds final references to the layout's views and
 * the two bindable variables, which are read back by the getters and set by abstract setters. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, using the default binding
 * component unless a component is given.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesViewModel;
import com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

/**
 * View fields are assigned once in the constructor and stay fixed for the binding's life.
 */
public abstract class FragmentScanNearbyDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddDeviceConfirmation;

  @NonNull
  public final LinearLayout clNearbyDevicesCenterContainer;

  @NonNull
  public final LinearLayout clNearbyDevicesNoDevices;

  @NonNull
  public final LinearLayout clNearbyDevicesScanning;

  @NonNull
  public final ImageView ivSearchingDeviceIcon;

  @NonNull
  public final ImageView ivSignUpConfirmationIcon;

  @NonNull
  public final MaterialButton mbNearbyDevicesScanAgain;

  @NonNull
  public final MaterialButton mbNearbyDevicesTroubleshoot;

  @NonNull
  public final SpinKitView svNearbyDevicesSpin;

  @NonNull
  public final TextView tvNearbyDevicesInstructions;

  @NonNull
  public final TextView tvNearbyDevicesNoDevicesDescription;

  @NonNull
  public final TextView tvNearbyDevicesTitle;

  /**
   * Returned as-is by getViewModel; it is assigned only through the concrete setViewModel.
   */
  @Bindable
  protected ScanNearbyDevicesViewModel mViewModel;

  /**
   * Returned as-is by getScanStatus; it is assigned only through the concrete setScanStatus.
   */
  @Bindable
  protected ScanStatus mScanStatus;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * must arrive in the parameter order shown.
   */
  protected FragmentScanNearbyDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddDeviceConfirmation,
      LinearLayout clNearbyDevicesCenterContainer, LinearLayout clNearbyDevicesNoDevices,
      LinearLayout clNearbyDevicesScanning, ImageView ivSearchingDeviceIcon,
      ImageView ivSignUpConfirmationIcon, MaterialButton mbNearbyDevicesScanAgain,
      MaterialButton mbNearbyDevicesTroubleshoot, SpinKitView svNearbyDevicesSpin,
      TextView tvNearbyDevicesInstructions, TextView tvNearbyDevicesNoDevicesDescription,
      TextView tvNearbyDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddDeviceConfirmation = clAddDeviceConfirmation;
    this.clNearbyDevicesCenterContainer = clNearbyDevicesCenterContainer;
    this.clNearbyDevicesNoDevices = clNearbyDevicesNoDevices;
    this.clNearbyDevicesScanning = clNearbyDevicesScanning;
    this.ivSearchingDeviceIcon = ivSearchingDeviceIcon;
    this.ivSignUpConfirmationIcon = ivSignUpConfirmationIcon;
    this.mbNearbyDevicesScanAgain = mbNearbyDevicesScanAgain;
    this.mbNearbyDevicesTroubleshoot = mbNearbyDevicesTroubleshoot;
    this.svNearbyDevicesSpin = svNearbyDevicesSpin;
    this.tvNearbyDevicesInstructions = tvNearbyDevicesInstructions;
    this.tvNearbyDevicesNoDevicesDescription = tvNearbyDevicesNoDevicesDescription;
    this.tvNearbyDevicesTitle = tvNearbyDevicesTitle;
  }

  /**
   * Implementations decide whether setting the view model marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ScanNearbyDevicesViewModel viewModel);

  @Nullable
  public ScanNearbyDevicesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setScanStatus(@Nullable ScanStatus scanStatus);

  @Nullable
  public ScanStatus getScanStatus() {
    return mScanStatus;
  }

  /**
   * Inflates with the default binding component, going through the deprecated overload below.
   */
  @NonNull
  public static FragmentScanNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentScanNearbyDevicesBinding>inflateInternal(inflater, R.layout.fragment_scan_nearby_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view's layout_ attributes have no parent to build
    // layout params from until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentScanNearbyDevicesBinding>inflateInternal(inflater, R.layout.fragment_scan_nearby_devices, null, false, component);
  }

  @NonNull
  public static FragmentScanNearbyDevicesBinding bind(@NonNull View view) {
    // Expects a view that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNearbyDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding for this layout id is of this type.
    return (FragmentScanNearbyDevicesBinding)bind(component, view, R.layout.fragment_scan_nearby_devices);
  }
}
