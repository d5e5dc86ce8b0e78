/*
 * Declares the view fields and view-model slot for the rename-device layout, plus the static
 * factories that build a binding for it, while a subclass supplies setViewModel and the rebinding
 * logic. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the matching deprecated overload. That overload calls inflateInternal, or bind for an inflated
 * view, with R.layout.fragment_rename_device.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Each public final field holds one view from the layout and is assigned once by the constructor,
 * so a subclass must pass the views in the parameter order.
 */
public abstract class FragmentRenameDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirmSaveName;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivRenameDeviceIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieDeviceName;

  @NonNull
  public final CustomTextInputLayout tilDeviceName;

  @NonNull
  public final TextView tvRenameDevice;

  @Bindable
  protected RenameDeviceViewModel mViewModel;

  protected FragmentRenameDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirmSaveName, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ImageView ivRenameDeviceIcon, ProgressBar progressBar, TextInputEditText tieDeviceName,
      CustomTextInputLayout tilDeviceName, TextView tvRenameDevice) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmSaveName = btnConfirmSaveName;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivRenameDeviceIcon = ivRenameDeviceIcon;
    this.progressBar = progressBar;
    this.tieDeviceName = tieDeviceName;
    this.tilDeviceName = tilDeviceName;
    this.tvRenameDevice = tvRenameDevice;
  }

  public abstract void setViewModel(@Nullable RenameDeviceViewModel viewModel);

  @Nullable
  public RenameDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_rename_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_rename_device, null, false, component);
  }

  public static FragmentRenameDeviceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_rename_device layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenameDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRenameDeviceBinding)bind(component, view, R.layout.fragment_rename_device);
  }
}
