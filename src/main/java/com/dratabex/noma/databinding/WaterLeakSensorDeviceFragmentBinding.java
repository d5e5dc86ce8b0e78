/*
 * Holds the views of the water leak sensor device fragment layout together with the view model
 * bound to that layout. Callers get an instance from an inflate overload, which inflates the
 * layout resource, or from bind on a view that is already inflated. The overloads without a
 * component pass the default binding component from DataBindingUtil to the deprecated ones. View
 * fields are final and set once in the constructor, while the view model is supplied later through
 * setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel;

public abstract class WaterLeakSensorDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * This is a nested binding for an included layout, not a plain view, so the included layout's
   * own views are reached through this object.
   */
  @NonNull
  public final ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent;

  @NonNull
  public final LinearLayout leakDetectedStatusLayout;

  @NonNull
  public final ConstraintLayout llExperiencesTitleBanner;

  @NonNull
  public final TextView loadLess;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvLastUpdatedDateTime;

  @NonNull
  public final TextView tvNoWaterDetectedLabel;

  @NonNull
  public final TextView tvTestSensorButton;

  @NonNull
  public final TextView waterDetectedLabel;

  @Bindable
  protected WaterLeakSensorDeviceViewModel mViewModel;

  protected WaterLeakSensorDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, ConstraintLayout clLayout,
      ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent,
      LinearLayout leakDetectedStatusLayout, ConstraintLayout llExperiencesTitleBanner,
      TextView loadLess, TextView loadMore, RecyclerView recyclerview, TextView tvBody,
      TextView tvExperiences, TextView tvLastUpdatedDateTime, TextView tvNoWaterDetectedLabel,
      TextView tvTestSensorButton, TextView waterDetectedLabel) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.clLayout = clLayout;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.leakDetectedStatusLayout = leakDetectedStatusLayout;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.loadLess = loadLess;
    this.loadMore = loadMore;
    this.recyclerview = recyclerview;
    this.tvBody = tvBody;
    this.tvExperiences = tvExperiences;
    this.tvLastUpdatedDateTime = tvLastUpdatedDateTime;
    this.tvNoWaterDetectedLabel = tvNoWaterDetectedLabel;
    this.tvTestSensorButton = tvTestSensorButton;
    this.waterDetectedLabel = waterDetectedLabel;
  }

  /**
   * Abstract, so a concrete subclass decides how the model is stored and pushed into the views;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable WaterLeakSensorDeviceViewModel viewModel);

  @Nullable
  public WaterLeakSensorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WaterLeakSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterLeakSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the caller must add the view itself; with true, the inflated view is added to root.
    return ViewDataBinding.<WaterLeakSensorDeviceFragmentBinding>inflateInternal(inflater, R.layout.water_leak_sensor_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterLeakSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterLeakSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied and nothing is
    // attached, so the caller must place the returned root view.
    return ViewDataBinding.<WaterLeakSensorDeviceFragmentBinding>inflateInternal(inflater, R.layout.water_leak_sensor_device_fragment, null, false, component);
  }

  public static WaterLeakSensorDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterLeakSensorDeviceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the general bind returns ViewDataBinding; the view must come from
    // this layout resource.
    return (WaterLeakSensorDeviceFragmentBinding)bind(component, view, R.layout.water_leak_sensor_device_fragment);
  }
}
