/*
 * Abstract data-binding class for the layout fragment_rename_power_strip_device. It holds final
 * references to the four outlet edit texts and their input layouts, the rename button, the header
 * and description text, an image and two guidelines, and keeps the RenamePowerStripDeviceViewModel
 * in mViewModel. Instances come from the static inflate overloads for a fresh view tree or from
 * bind for an existing one. After that, setViewModel, implemented by a concrete subclass, supplies
 * the view model, and getViewModel returns the last value stored. Each view field is assigned once
 * in the constructor.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentRenamePowerStripDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenamePowerStrip;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clRenameOutlet;

  @NonNull
  public final ImageView ivRenameOutlet;

  @NonNull
  public final TextInputEditText tieOutlet1;

  @NonNull
  public final TextInputEditText tieOutlet2;

  @NonNull
  public final TextInputEditText tieOutlet3;

  @NonNull
  public final TextInputEditText tieOutlet4;

  @NonNull
  public final TextInputLayout tilOutlet1;

  @NonNull
  public final TextInputLayout tilOutlet2;

  @NonNull
  public final TextInputLayout tilOutlet3;

  @NonNull
  public final TextInputLayout tilOutlet4;

  @NonNull
  public final TextView tvRenameOutletDescription;

  @NonNull
  public final TextView tvRenameOutletHeader;

  @Bindable
  protected RenamePowerStripDeviceViewModel mViewModel;

  /**
   * Takes every view already resolved from the inflated layout, along with the count of observable
   * local fields handed on to ViewDataBinding. The concrete class must pass the views in exactly
   * this order, since several share a type and a swap would still compile.
   */
  protected FragmentRenamePowerStripDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenamePowerStrip,
      Guideline btnStartGuideline, ConstraintLayout clRenameOutlet, ImageView ivRenameOutlet,
      TextInputEditText tieOutlet1, TextInputEditText tieOutlet2, TextInputEditText tieOutlet3,
      TextInputEditText tieOutlet4, TextInputLayout tilOutlet1, TextInputLayout tilOutlet2,
      TextInputLayout tilOutlet3, TextInputLayout tilOutlet4, TextView tvRenameOutletDescription,
      TextView tvRenameOutletHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenamePowerStrip = btnRenamePowerStrip;
    this.btnStartGuideline = btnStartGuideline;
    this.clRenameOutlet = clRenameOutlet;
    this.ivRenameOutlet = ivRenameOutlet;
    this.tieOutlet1 = tieOutlet1;
    this.tieOutlet2 = tieOutlet2;
    this.tieOutlet3 = tieOutlet3;
    this.tieOutlet4 = tieOutlet4;
    this.tilOutlet1 = tilOutlet1;
    this.tilOutlet2 = tilOutlet2;
    this.tilOutlet3 = tilOutlet3;
    this.tilOutlet4 = tilOutlet4;
    this.tvRenameOutletDescription = tvRenameOutletDescription;
    this.tvRenameOutletHeader = tvRenameOutletHeader;
  }

  /**
   * Left abstract so the concrete binding can store the view model and request a rebind in one
   * call; null is permitted.
   */
  public abstract void setViewModel(@Nullable RenamePowerStripDeviceViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public RenamePowerStripDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes an
   * explicit component.
   */
  @NonNull
  public static FragmentRenamePowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenamePowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rename_power_strip_device and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentRenamePowerStripDeviceBinding>inflateInternal(inflater, R.layout.fragment_rename_power_strip_device, root, attachToRoot, component);
  }

  /**
   * Produces an unattached view tree with no parent by delegating with the default component.
   */
  @NonNull
  public static FragmentRenamePowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenamePowerStripDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller is responsible for adding the
    // returned root view somewhere.
    return ViewDataBinding.<FragmentRenamePowerStripDeviceBinding>inflateInternal(inflater, R.layout.fragment_rename_power_strip_device, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentRenamePowerStripDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenamePowerStripDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_rename_power_strip_device, the
    // layout id passed alongside it.
    return (FragmentRenamePowerStripDeviceBinding)bind(component, view, R.layout.fragment_rename_power_strip_device);
  }
}
