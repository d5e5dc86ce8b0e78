/*
 * Declares the binding type for the humidifier_group_malfunction_overlay layout: btnCallSupport,
 * heading, offlineIcon and a bindable HumidifierGroupViewModel. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads lead to
 * ViewDataBinding.bind, and any overload called without a component uses
 * DataBindingUtil.getDefaultComponent. The subclass implements setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HumidifierGroupMalfunctionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallSupport;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected HumidifierGroupViewModel mViewModel;

  /**
   * Stores view references the caller has already found; _localFieldCount tells the base class how
   * many observable slots to keep.
   */
  protected HumidifierGroupMalfunctionOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCallSupport, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable HumidifierGroupViewModel viewModel);

  @Nullable
  public HumidifierGroupViewModel getViewModel() {
    // May be null if no model was set.
    return mViewModel;
  }

  @NonNull
  public static HumidifierGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<HumidifierGroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.humidifier_group_malfunction_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static HumidifierGroupMalfunctionOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierGroupMalfunctionOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<HumidifierGroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.humidifier_group_malfunction_overlay, null, false, component);
  }

  public static HumidifierGroupMalfunctionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidifierGroupMalfunctionOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result.
    return (HumidifierGroupMalfunctionOverlayBinding)bind(component, view, R.layout.humidifier_group_malfunction_overlay);
  }
}
