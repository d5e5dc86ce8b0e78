/*
 * Declares the binding for the window_door_group layout, whose variable is typed as a
 * WaterLeakSensorGroupViewModel. Besides plain views it holds two nested bindings for included
 * layouts, so views inside those layouts are reached through them. A subclass supplies every field
 * through the constructor and implements setViewModel. The static factories pass this layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel;

public abstract class WindowDoorGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Nested binding for an included layout; that binding object owns its own views and variables.
   */
  @NonNull
  public final ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent;

  /**
   * Included malfunction overlay, reached through its own binding class.
   */
  @NonNull
  public final MalfunctionOverlayBinding layoutMalfunction;

  @NonNull
  public final LinearLayout leakDetectedStatusLayout;

  @NonNull
  public final TextView leakSensorLabel;

  @NonNull
  public final RecyclerView rvDevicesWaterLeak;

  @NonNull
  public final TextView waterDetectedLabel;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected WaterLeakSensorGroupViewModel mViewModel;

  /**
   * All seven references, including both nested bindings, come from the subclass and are kept in
   * final fields.
   */
  protected WindowDoorGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout,
      ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent,
      MalfunctionOverlayBinding layoutMalfunction, LinearLayout leakDetectedStatusLayout,
      TextView leakSensorLabel, RecyclerView rvDevicesWaterLeak, TextView waterDetectedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.layoutMalfunction = layoutMalfunction;
    this.leakDetectedStatusLayout = leakDetectedStatusLayout;
    this.leakSensorLabel = leakSensorLabel;
    this.rvDevicesWaterLeak = rvDevicesWaterLeak;
    this.waterDetectedLabel = waterDetectedLabel;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable WaterLeakSensorGroupViewModel viewModel);

  @Nullable
  public WaterLeakSensorGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowDoorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowDoorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view gets root's layout parameters but is
    // not added to root.
    return ViewDataBinding.<WindowDoorGroupBinding>inflateInternal(inflater, R.layout.window_door_group, root, attachToRoot, component);
  }

  @NonNull
  public static WindowDoorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowDoorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds the root view and supplies its layout
    // parameters.
    return ViewDataBinding.<WindowDoorGroupBinding>inflateInternal(inflater, R.layout.window_door_group, null, false, component);
  }

  public static WindowDoorGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowDoorGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy inflated from window_door_group instead of inflating a new
    // one.
    return (WindowDoorGroupBinding)bind(component, view, R.layout.window_door_group);
  }
}
