/*
 * Declares the binding type for the humidifier_group_offline_overlay layout: btnTroubleshoot,
 * heading, offlineIcon and a bindable HumidifierGroupViewModel. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads lead to
 * ViewDataBinding.bind, and calls without a component use DataBindingUtil.getDefaultComponent.
 * setViewModel is abstract and is implemented by the subclass.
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

public abstract class HumidifierGroupOfflineOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected HumidifierGroupViewModel mViewModel;

  /**
   * Keeps view references the caller has already found; _localFieldCount sets how many observable
   * slots the base class keeps.
   */
  protected HumidifierGroupOfflineOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable HumidifierGroupViewModel viewModel);

  @Nullable
  public HumidifierGroupViewModel getViewModel() {
    // Returns the last model set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static HumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<HumidifierGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.humidifier_group_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static HumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are applied.
    return ViewDataBinding.<HumidifierGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.humidifier_group_offline_overlay, null, false, component);
  }

  public static HumidifierGroupOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidifierGroupOfflineOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result.
    return (HumidifierGroupOfflineOverlayBinding)bind(component, view, R.layout.humidifier_group_offline_overlay);
  }
}
