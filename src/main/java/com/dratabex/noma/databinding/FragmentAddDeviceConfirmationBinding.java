/*
 * Exposes the views of the fragment_add_device_confirmation layout as final fields and holds the
 * DeviceConfirmationViewModel that a concrete subclass binds to them. The static inflate and bind
 * methods pass that layout's resource id to ViewDataBinding, which returns the binding instance.
 * Callers then hand it a view model through setViewModel, which the subclass implements. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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
import com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAddDeviceConfirmationBinding extends ViewDataBinding {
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
  public final MaterialButton mbSetupPin;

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

  @NonNull
  public final TextView tvSetupPinDescription;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set, so callers of getViewModel must handle null.
   */
  @Bindable
  protected DeviceConfirmationViewModel mViewModel;

  /**
   * Each view field is final and assigned once from these arguments; _localFieldCount is the
   * number of observable slots the subclass will watch and goes unchanged to ViewDataBinding.
   */
  protected FragmentAddDeviceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clAddDeviceConfirmation, ImageView ivDevice, MaterialButton mbAddAnotherDevice,
      MaterialButton mbFinish, MaterialButton mbSetupPin, ProgressBar pbNameDevice,
      TextView tvDeviceConfirmationDeviceType, TextView tvDeviceConfirmationHeader,
      TextView tvDeviceName, TextView tvDeviceNameLabel, TextView tvDeviceRoom,
      TextView tvDeviceRoomLabel, TextView tvSetupPinDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clAddDeviceConfirmation = clAddDeviceConfirmation;
    this.ivDevice = ivDevice;
    this.mbAddAnotherDevice = mbAddAnotherDevice;
    this.mbFinish = mbFinish;
    this.mbSetupPin = mbSetupPin;
    this.pbNameDevice = pbNameDevice;
    this.tvDeviceConfirmationDeviceType = tvDeviceConfirmationDeviceType;
    this.tvDeviceConfirmationHeader = tvDeviceConfirmationHeader;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameLabel = tvDeviceNameLabel;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvDeviceRoomLabel = tvDeviceRoomLabel;
    this.tvSetupPinDescription = tvSetupPinDescription;
  }

  /**
   * Abstract, so the concrete binding can mark its state dirty and schedule a rebind as well as
   * storing the model.
   */
  public abstract void setViewModel(@Nullable DeviceConfirmationViewModel viewModel);

  @Nullable
  public DeviceConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDeviceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_add_device_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDeviceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_add_device_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentAddDeviceConfirmationBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_add_device_confirmation; the component
    // overload casts the result to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeviceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddDeviceConfirmationBinding)bind(component, view, R.layout.fragment_add_device_confirmation);
  }
}
