/*
 * Holds typed references to the delete-device layout's views and a bindable DeleteDeviceViewModel,
 * leaving setViewModel and the binding logic to a concrete subclass. Static inflate and bind
 * methods create an instance from fragment_delete_device, either by inflating new views or by
 * wrapping existing ones. Overloads without a component pass DataBindingUtil's default one.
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
import com.dratabex.noma.ui.device.deletedevice.DeleteDeviceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDeleteDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirmDeleteDevice;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clDeleteDevice;

  @NonNull
  public final ImageView ivDeleteDeviceIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDeleteDeviceSubTitle;

  @NonNull
  public final TextView tvDeleteDeviceTitle;

  /**
   * Null until setViewModel runs. The subclass reads it both when binding the progress state and
   * when handling confirm clicks.
   */
  @Bindable
  protected DeleteDeviceViewModel mViewModel;

  /**
   * View arguments are stored by position. The two Guideline and the two TextView parameters share
   * a type, so a swap would still compile and bind the wrong view.
   */
  protected FragmentDeleteDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirmDeleteDevice, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clDeleteDevice, ImageView ivDeleteDeviceIcon, ProgressBar progressBar,
      TextView tvDeleteDeviceSubTitle, TextView tvDeleteDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmDeleteDevice = btnConfirmDeleteDevice;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clDeleteDevice = clDeleteDevice;
    this.ivDeleteDeviceIcon = ivDeleteDeviceIcon;
    this.progressBar = progressBar;
    this.tvDeleteDeviceSubTitle = tvDeleteDeviceSubTitle;
    this.tvDeleteDeviceTitle = tvDeleteDeviceTitle;
  }

  public abstract void setViewModel(@Nullable DeleteDeviceViewModel viewModel);

  @Nullable
  public DeleteDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the returned view.
   */
  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteDeviceBinding>inflateInternal(inflater, R.layout.fragment_delete_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back unattached.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteDeviceBinding>inflateInternal(inflater, R.layout.fragment_delete_device, null, false, component);
  }

  @NonNull
  public static FragmentDeleteDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing fragment_delete_device view and narrows it to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteDeviceBinding)bind(component, view, R.layout.fragment_delete_device);
  }
}
