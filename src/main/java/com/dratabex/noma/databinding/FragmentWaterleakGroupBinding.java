package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel;

/**
 * Data binding for the water leak group fragment layout.
 */
public abstract class FragmentWaterleakGroupBinding extends ViewDataBinding {

  /**
   * Views are assigned once in the constructor and never replaced. Each one lives only as long as
   * the inflated hierarchy does.
   */
  public final ConstraintLayout clLayout;

  /**
   * Holds the binding of an included layout, not a view. Its inner views are reached through that
   * binding's own fields.
   */
  public final ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent;

  /**
   * Also the binding of an included layout. Its top view is reached through its getRoot().
   */
  public final MalfunctionOverlayBinding layoutMalfunction;

  public final LinearLayout leakDetectedStatusLayout;

  public final TextView leakSensorLabel;

  public final RecyclerView rvDevicesWaterLeak;

  public final TextView waterDetectedLabel;

  /**
   * The view model of controls used in the layout.
   */
  @Bindable
  protected WaterLeakSensorGroupViewModel mViewModel;

  /**
   * Creates the binding with the views of the layout.
   *
   * @param bindingComponent The binding component (used to bind listeners).
   * @param root The root view of your layout.
   * @param localFieldCount The local field count.
   * @param clLayout The constraint view.
   * @param includedHoursExpComponent The included hours experience component.
   * @param layoutMalfunction The device malfunction notice layout.
   * @param leakDetectedStatusLayout The leak detected layout.
   * @param leakSensorLabel The leak sensor label.
   * @param rvDevicesWaterLeak The leak sensor recycler view.
   * @param waterDetectedLabel The water detected label.
   */
  protected FragmentWaterleakGroupBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clLayout,
      ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent,
      MalfunctionOverlayBinding layoutMalfunction, LinearLayout leakDetectedStatusLayout,
      TextView leakSensorLabel, RecyclerView rvDevicesWaterLeak, TextView waterDetectedLabel) {

    // The base class must be set up before the view and child-binding fields are assigned.
    // localFieldCount is the number of observed fields this binding tracks.
    super(bindingComponent, root, localFieldCount);

    // Parameters follow field-name order. Any subclass must pass its casts in this same order when
    // a view is added or removed.
    this.clLayout = clLayout;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.layoutMalfunction = layoutMalfunction;
    this.leakDetectedStatusLayout = leakDetectedStatusLayout;
    this.leakSensorLabel = leakSensorLabel;
    this.rvDevicesWaterLeak = rvDevicesWaterLeak;
    this.waterDetectedLabel = waterDetectedLabel;
  }

  /**
   * Sets the view model of controls used in the layout.
   */
  public abstract void setViewModel(@Nullable WaterLeakSensorGroupViewModel viewModel);

  /**
   * Returns the view-model of controls used in the layout.
   *
   * @return The view-model of controls used in the layout.
   */
  @Nullable
  public WaterLeakSensorGroupViewModel getViewModel() {
    // Returns null until setViewModel is called with a non-null value.
    return mViewModel;
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   *
   * @return The FragmentWaterleakGroupBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  public static FragmentWaterleakGroupBinding inflate(LayoutInflater inflater) {
    // Falls back to the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   * @param bindingComponent The binding component (used to bind library listeners).
   *
   * @return The FragmentWaterleakGroupBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  @Deprecated
  public static FragmentWaterleakGroupBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned detached and its layout_
    // attributes are not resolved against a parent. The cast holds only while this layout resource
    // maps to this binding class.
    return (FragmentWaterleakGroupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_waterleak_group, null, false, bindingComponent);
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   * @param root The view group which this layout is going to be attached to.
   * @param attachToRoot A value of {@code true} if {@param root} should be used as the parent for
   * this view. This value will determine if the binding is attached to this view.
   *
   * @return The FragmentWaterleakGroupBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  public static FragmentWaterleakGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing the container with attachToRoot false lets the root's layout params be resolved
    // while leaving the attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified XML resource.
   *
   * @param inflater The LayoutInflater used to inflate the XML resource.
   * @param root The view group which this layout is going to be attached to.
   * @param attachToRoot A value of {@code true} if {@param root} should be used as the parent for
   * this view. This value will determine if the binding is attached to this view.
   * @param bindingComponent The binding component (used to bind library listeners).
   *
   * @return The FragmentWaterleakGroupBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  @Deprecated
  public static FragmentWaterleakGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. The returned binding still
    // refers to the inflated layout, not to root.
    return (FragmentWaterleakGroupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_waterleak_group, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind the view to data binding library.
   *
   * @param view The view used in the data binding.
   *
   * @return The FragmentWaterleakGroupBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  public static FragmentWaterleakGroupBinding bind(View view) {
    // The view must be the root of an already inflated fragment_waterleak_group layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind the view to data binding library.
   *
   * @param view The view used in the data binding.
   * @param bindingComponent The binding component (used to bind library listeners).
   *
   * @return The FragmentWaterleakGroupBinding with which the other generated field data bindings
   * can be used to access the views through the returned root view.
   */
  @Deprecated
  public static FragmentWaterleakGroupBinding bind(View view,
      Object bindingComponent) {
    // The layout id is passed so the view can be matched to this layout before the cast.
    return (FragmentWaterleakGroupBinding) bind(bindingComponent, view,
        R.layout.fragment_waterleak_group);
  }
}
