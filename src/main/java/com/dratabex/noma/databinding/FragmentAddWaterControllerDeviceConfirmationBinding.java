/*
 * Holds the typed view references and the view-model field for the water controller add-device
 * confirmation layout, plus static methods that inflate or bind that layout. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which hand the layout resource to ViewDataBinding. The object returned is a concrete subclass
 * that implements setViewModel and fills mViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAddWaterControllerDeviceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clAddDeviceConfirmation;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final MaterialButton mbAddAnotherDevice;

  @NonNull
  public final MaterialButton mbFinish;

  @NonNull
  public final ProgressBar pbNameDevice;

  @NonNull
  public final TextView tvDeviceConfirmationDeviceType;

  @NonNull
  public final TextView tvDeviceConfirmationHeader;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameLabel;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvDeviceRoomLabel;

  @Bindable
  protected WaterControllerDeviceConfirmationViewModel mViewModel;

  /**
   * Subclasses pass the views in exactly this parameter order, and _localFieldCount is the number
   * of observable slots the subclass registers. Every view field is final and assigned once here.
   */
  protected FragmentAddWaterControllerDeviceConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clAddDeviceConfirmation, ImageView ivDevice,
      MaterialButton mbAddAnotherDevice, MaterialButton mbFinish, ProgressBar pbNameDevice,
      TextView tvDeviceConfirmationDeviceType, TextView tvDeviceConfirmationHeader,
      TextView tvDeviceName, TextView tvDeviceNameLabel, TextView tvDeviceRoom,
      TextView tvDeviceRoomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clAddDeviceConfirmation = clAddDeviceConfirmation;
    this.ivDevice = ivDevice;
    this.mbAddAnotherDevice = mbAddAnotherDevice;
    this.mbFinish = mbFinish;
    this.pbNameDevice = pbNameDevice;
    this.tvDeviceConfirmationDeviceType = tvDeviceConfirmationDeviceType;
    this.tvDeviceConfirmationHeader = tvDeviceConfirmationHeader;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameLabel = tvDeviceNameLabel;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvDeviceRoomLabel = tvDeviceRoomLabel;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind so the bound views
   * pick up its values.
   */
  public abstract void setViewModel(
      @Nullable WaterControllerDeviceConfirmationViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public WaterControllerDeviceConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddWaterControllerDeviceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached and no parent layout params apply, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWaterControllerDeviceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it, typed through the
    // generic return of inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_water_controller_device_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWaterControllerDeviceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWaterControllerDeviceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_water_controller_device_confirmation, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddWaterControllerDeviceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWaterControllerDeviceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from
    // fragment_add_water_controller_device_confirmation.
    return (FragmentAddWaterControllerDeviceConfirmationBinding)bind(component, view, R.layout.fragment_add_water_controller_device_confirmation);
  }
}
