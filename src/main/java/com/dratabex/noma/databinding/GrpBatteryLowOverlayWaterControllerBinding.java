/*
 * Gives typed access to the five views of the grp_battery_low_overlay_water_controller layout (two
 * buttons, a heading, an icon and a message text) and holds a nullable WCGroupViewModel. The
 * static inflate and bind overloads pass that layout id to ViewDataBinding and return this type.
 * The view model is supplied through an abstract setViewModel that a concrete subclass implements,
 * and is read back by getViewModel.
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
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class GrpBatteryLowOverlayWaterControllerBinding extends ViewDataBinding {
  /**
   * One of two buttons in this overlay; like the other views, it is non-null and fixed after
   * construction.
   */
  @NonNull
  public final MaterialButton btnBuyBatteriesNow;

  @NonNull
  public final MaterialButton btnShowMeHow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Message view kept apart from heading, so it can be reached without a lookup by id.
   */
  @NonNull
  public final TextView tvBatteryLowMessage;

  @Bindable
  protected WCGroupViewModel mViewModel;

  /**
   * Takes the five views as separate parameters, in the order they are assigned below; a subclass
   * must pass them in exactly this order because two of them share the type MaterialButton and two
   * share TextView.
   */
  protected GrpBatteryLowOverlayWaterControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuyBatteriesNow, MaterialButton btnShowMeHow,
      TextView heading, ImageView offlineIcon, TextView tvBatteryLowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyBatteriesNow = btnBuyBatteriesNow;
    this.btnShowMeHow = btnShowMeHow;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
    this.tvBatteryLowMessage = tvBatteryLowMessage;
  }

  public abstract void setViewModel(@Nullable WCGroupViewModel viewModel);

  @Nullable
  public WCGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; root is attached to only when attachToRoot is true.
   */
  @NonNull
  public static GrpBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inflateInternal result to this type for the battery-low layout id.
   */
  @Deprecated
  @NonNull
  public static GrpBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GrpBatteryLowOverlayWaterControllerBinding>inflateInternal(inflater, R.layout.grp_battery_low_overlay_water_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static GrpBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies a null parent and false to inflateInternal, producing a detached root view.
   */
  @Deprecated
  @NonNull
  public static GrpBatteryLowOverlayWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GrpBatteryLowOverlayWaterControllerBinding>inflateInternal(inflater, R.layout.grp_battery_low_overlay_water_controller, null, false, component);
  }

  /**
   * The view must come from grp_battery_low_overlay_water_controller; the default component is
   * used.
   */
  public static GrpBatteryLowOverlayWaterControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base bind call can match the view to this binding.
   */
  @Deprecated
  public static GrpBatteryLowOverlayWaterControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GrpBatteryLowOverlayWaterControllerBinding)bind(component, view, R.layout.grp_battery_low_overlay_water_controller);
  }
}
