/*
 * Declares the typed handle for the water-controller naming screen: nine view references filled
 * once through the constructor, plus a bindable NameWaterControllerDeviceViewModel slot. The
 * constructor takes views that are already resolved, so a subclass must look them up before
 * calling super. Every static inflate and bind overload ends in one of two ViewDataBinding entry
 * points, inflateInternal or bind, with R.layout.fragment_name_water_cotrolller_device. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentNameWaterCotrolllerDeviceBinding extends ViewDataBinding {

  @NonNull public final Guideline btnEndGuideline;

  @NonNull public final Guideline btnStartGuideline;

  @NonNull public final ConstraintLayout clNameDevice;

  @NonNull public final TextInputEditText edtNameDevice;

  @NonNull public final MaterialButton mbNameDeviceContinue;

  @NonNull public final ProgressBar pbNameDevice;

  @NonNull public final TextInputLayout tilNameDevice;

  @NonNull public final TextView tvNameDeviceDescription;

  @NonNull public final TextView tvNameDeviceTitle;

  /**
   * Read by getViewModel; in the subclass shown it is assigned only in setViewModel, which
   * announces the change under the same variable id that setVariable accepts.
   */
  @Bindable protected NameWaterControllerDeviceViewModel mViewModel;

  protected FragmentNameWaterCotrolllerDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clNameDevice, TextInputEditText edtNameDevice,
      MaterialButton mbNameDeviceContinue, ProgressBar pbNameDevice,
      TextInputLayout tilNameDevice, TextView tvNameDeviceDescription, TextView tvNameDeviceTitle) {
    // _localFieldCount is the number of observed model fields the subclass tracks by local id; the
    // Impl passes 3 (deviceName, isFormValid, progressBarVisibility).
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clNameDevice = clNameDevice;
    this.edtNameDevice = edtNameDevice;
    this.mbNameDeviceContinue = mbNameDeviceContinue;
    this.pbNameDevice = pbNameDevice;
    this.tilNameDevice = tilNameDevice;
    this.tvNameDeviceDescription = tvNameDeviceDescription;
    this.tvNameDeviceTitle = tvNameDeviceTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted, after
   * which the bound views receive null text and false states.
   */
  public abstract void setViewModel(@Nullable NameWaterControllerDeviceViewModel viewModel);

  @Nullable
  public NameWaterControllerDeviceViewModel getViewModel() {
    // Null until setViewModel is called with a model, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentNameWaterCotrolllerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNameWaterCotrolllerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated layout is added to root; the generic
    // cast holds only because this layout id belongs to this binding type.
    return ViewDataBinding.<FragmentNameWaterCotrolllerDeviceBinding>inflateInternal(inflater, R.layout.fragment_name_water_cotrolller_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameWaterCotrolllerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNameWaterCotrolllerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentNameWaterCotrolllerDeviceBinding>inflateInternal(inflater, R.layout.fragment_name_water_cotrolller_device, null, false, component);
  }

  @NonNull
  public static FragmentNameWaterCotrolllerDeviceBinding bind(@NonNull View view) {
    // Shortcut for binding an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNameWaterCotrolllerDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast succeeds only if view came from
    // fragment_name_water_cotrolller_device.
    return (FragmentNameWaterCotrolllerDeviceBinding)bind(component, view, R.layout.fragment_name_water_cotrolller_device);
  }
}
