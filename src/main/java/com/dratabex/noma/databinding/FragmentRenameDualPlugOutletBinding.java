/*
 * Abstract data-binding class for the layout fragment_rename_dual_plug_outlet. It holds final
 * references to the layout's views, keeps the RenameDualPlugDeviceViewModel in mViewModel, and
 * offers static inflate and bind factories. Callers get an instance from inflate (new view tree)
 * or bind (existing view tree), then call setViewModel, which a subclass implements. getViewModel
 * returns whatever that setter last stored. Each view field is assigned once in the constructor
 * and never changes afterwards.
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
import com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentRenameDualPlugOutletBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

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
  public final TextInputLayout tilOutlet1;

  @NonNull
  public final TextInputLayout tilOutlet2;

  @NonNull
  public final TextView tvRenameOutletDescription;

  @NonNull
  public final TextView tvRenameOutletHeader;

  @Bindable
  protected RenameDualPlugDeviceViewModel mViewModel;

  /**
   * Receives each view already located in the inflated tree, plus the number of observable local
   * fields, which goes straight to ViewDataBinding. The argument order must match exactly what the
   * concrete class passes in.
   */
  protected FragmentRenameDualPlugOutletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenameOutlets,
      Guideline btnStartGuideline, ConstraintLayout clRenameOutlet, ImageView ivRenameOutlet,
      TextInputEditText tieOutlet1, TextInputEditText tieOutlet2, TextInputLayout tilOutlet1,
      TextInputLayout tilOutlet2, TextView tvRenameOutletDescription,
      TextView tvRenameOutletHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.clRenameOutlet = clRenameOutlet;
    this.ivRenameOutlet = ivRenameOutlet;
    this.tieOutlet1 = tieOutlet1;
    this.tieOutlet2 = tieOutlet2;
    this.tilOutlet1 = tilOutlet1;
    this.tilOutlet2 = tilOutlet2;
    this.tvRenameOutletDescription = tvRenameOutletDescription;
    this.tvRenameOutletHeader = tvRenameOutletHeader;
  }

  /**
   * Abstract so the concrete binding can both store the view model and schedule a rebind; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable RenameDualPlugDeviceViewModel viewModel);

  /**
   * Returns null before any setViewModel call.
   */
  @Nullable
  public RenameDualPlugDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil.getDefaultComponent() as the binding component
   * and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static FragmentRenameDualPlugOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenameDualPlugOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenameDualPlugOutletBinding>inflateInternal(inflater, R.layout.fragment_rename_dual_plug_outlet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, by routing through the component overload with the
   * default component.
   */
  @NonNull
  public static FragmentRenameDualPlugOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenameDualPlugOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenameDualPlugOutletBinding>inflateInternal(inflater, R.layout.fragment_rename_dual_plug_outlet, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRenameDualPlugOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenameDualPlugOutletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_rename_dual_plug_outlet, the layout id
    // passed here.
    return (FragmentRenameDualPlugOutletBinding)bind(component, view, R.layout.fragment_rename_dual_plug_outlet);
  }
}
