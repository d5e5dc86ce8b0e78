/*
 * Gives typed access to the water-tank-empty overlay layout: three view references fixed at
 * construction and one bindable HumidifierGroupViewModel. Callers get an instance through the
 * static inflate or bind factories, which all go through ViewDataBinding with the
 * humidifier_group_water_tank_empty_overlay layout. They then hand it a view model through
 * setViewModel, whose body is supplied by a concrete subclass. The view model is only stored here,
 * and getViewModel returns whatever was last set, or null until then.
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

@SuppressWarnings("unchecked")
public abstract class HumidifierGroupWaterTankEmptyOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMeHow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  @Bindable
  protected HumidifierGroupViewModel mViewModel;

  /**
   * Protected, so it is called only by a subclass that has already located the views in the
   * inflated tree; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected HumidifierGroupWaterTankEmptyOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShowMeHow, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMeHow = btnShowMeHow;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable HumidifierGroupViewModel viewModel);

  @Nullable
  public HumidifierGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HumidifierGroupWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one; when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  @Deprecated
  public static HumidifierGroupWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HumidifierGroupWaterTankEmptyOverlayBinding>inflateInternal(inflater, R.layout.humidifier_group_water_tank_empty_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static HumidifierGroupWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierGroupWaterTankEmptyOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root view has no parent and the caller must
    // add it to a container.
    return ViewDataBinding.<HumidifierGroupWaterTankEmptyOverlayBinding>inflateInternal(inflater, R.layout.humidifier_group_water_tank_empty_overlay, null, false, component);
  }

  public static HumidifierGroupWaterTankEmptyOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidifierGroupWaterTankEmptyOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a humidifier_group_water_tank_empty_overlay layout; the base
    // bind resolves the binding for that layout id and the result is cast back to this type.
    return (HumidifierGroupWaterTankEmptyOverlayBinding)bind(component, view, R.layout.humidifier_group_water_tank_empty_overlay);
  }
}
