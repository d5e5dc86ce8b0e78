/*
 * Base binding for the layout fragment_scan_for_water_contoller_devices. It holds final references
 * to the layout's views and two bindable variables, a scan view model and a scan status. The
 * static inflate and bind methods all end in ViewDataBinding with that layout id. Callers then set
 * variables through the abstract setters, which a subclass implements to record the change and
 * schedule a rebind.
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
import com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel;
import com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are assigned once in the constructor, in the order the subclass pulls them from its view
 * array, and never reassigned.
 */
public abstract class FragmentScanForWaterContollerDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddDeviceConfirmation;

  @NonNull
  public final LinearLayout clNearbyDevicesCenterContainer;

  @NonNull
  public final LinearLayout clNearbyDevicesNoDevices;

  @NonNull
  public final LinearLayout clNearbyDevicesScanning;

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
   * Read back by getViewModel; the subclass setter stores it and marks the binding dirty so the
   * view model's scanStatus is read again on the next pass.
   */
  @Bindable
  protected ScanForWaterControllerDevicesViewModel mViewModel;

  /**
   * Stored by setScanStatus; in the subclass shown, the views are driven by the view model's
   * scanStatus LiveData, not by this field.
   */
  @Bindable
  protected ScanStatusOfWC mScanStatus;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * implementation passes 1 for the scanStatus LiveData.
   */
  protected FragmentScanForWaterContollerDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddDeviceConfirmation,
      LinearLayout clNearbyDevicesCenterContainer, LinearLayout clNearbyDevicesNoDevices,
      LinearLayout clNearbyDevicesScanning, ImageView ivSignUpConfirmationIcon,
      MaterialButton mbNearbyDevicesScanAgain, MaterialButton mbNearbyDevicesTroubleshoot,
      SpinKitView svNearbyDevicesSpin, TextView tvNearbyDevicesInstructions,
      TextView tvNearbyDevicesNoDevicesDescription, TextView tvNearbyDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddDeviceConfirmation = clAddDeviceConfirmation;
    this.clNearbyDevicesCenterContainer = clNearbyDevicesCenterContainer;
    this.clNearbyDevicesNoDevices = clNearbyDevicesNoDevices;
    this.clNearbyDevicesScanning = clNearbyDevicesScanning;
    this.ivSignUpConfirmationIcon = ivSignUpConfirmationIcon;
    this.mbNearbyDevicesScanAgain = mbNearbyDevicesScanAgain;
    this.mbNearbyDevicesTroubleshoot = mbNearbyDevicesTroubleshoot;
    this.svNearbyDevicesSpin = svNearbyDevicesSpin;
    this.tvNearbyDevicesInstructions = tvNearbyDevicesInstructions;
    this.tvNearbyDevicesNoDevicesDescription = tvNearbyDevicesNoDevicesDescription;
    this.tvNearbyDevicesTitle = tvNearbyDevicesTitle;
  }

  public abstract void setViewModel(@Nullable ScanForWaterControllerDevicesViewModel viewModel);

  @Nullable
  public ScanForWaterControllerDevicesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setScanStatus(@Nullable ScanStatusOfWC scanStatus);

  @Nullable
  public ScanStatusOfWC getScanStatus() {
    return mScanStatus;
  }

  /**
   * Uses the app-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentScanForWaterContollerDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params for the layout's top view.
   */
  @NonNull
  @Deprecated
  public static FragmentScanForWaterContollerDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanForWaterContollerDevicesBinding>inflateInternal(inflater, R.layout.fragment_scan_for_water_contoller_devices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes get no parent to build layout
   * params from until it is added somewhere.
   */
  @NonNull
  public static FragmentScanForWaterContollerDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanForWaterContollerDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentScanForWaterContollerDevicesBinding>inflateInternal(inflater, R.layout.fragment_scan_for_water_contoller_devices, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, such as a fragment's root view.
   */
  @NonNull
  public static FragmentScanForWaterContollerDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanForWaterContollerDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentScanForWaterContollerDevicesBinding)bind(component, view, R.layout.fragment_scan_for_water_contoller_devices);
  }
}
