/*
 * Holds typed references to the views of the humidifier actions layout and offers the entry points
 * that inflate or attach it. The fields cover two guidelines, a rename button, three switches,
 * three text views and a properties container. Four further fields are nested bindings for the
 * power, LED, mist output and mist temperature controls. The constructor sets each field once. The
 * view model is read through getViewModel, while setViewModel must be supplied by a subclass
 * together with the binding logic. Every inflate and bind overload passes the
 * fragment_experience_humidifier_actions layout id to ViewDataBinding.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentExperienceHumidifierActionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuidelineOuter;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuidelineOuter;

  /**
   * This is the binding of an included layout, so its own views and variables are reached through
   * it rather than through this class.
   */
  @NonNull
  public final HumidDeviceLedLightSelectorBinding layoutLedLightControls;

  @NonNull
  public final HumidDeviceMistOutputSelectorBinding layoutMistOutputControls;

  @NonNull
  public final HumidDeviceMistTempSelectorBinding layoutMistTempControls;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final HumidifierDevicePowerSelectorBinding stateControls;

  @NonNull
  public final Switch switchLedLight;

  @NonNull
  public final Switch switchMistOutput;

  @NonNull
  public final Switch switchMistTemp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  protected FragmentExperienceHumidifierActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuidelineOuter, MaterialButton btnRenameOutlets,
      Guideline btnStartGuidelineOuter, HumidDeviceLedLightSelectorBinding layoutLedLightControls,
      HumidDeviceMistOutputSelectorBinding layoutMistOutputControls,
      HumidDeviceMistTempSelectorBinding layoutMistTempControls, ConstraintLayout layoutProperties,
      HumidifierDevicePowerSelectorBinding stateControls, Switch switchLedLight,
      Switch switchMistOutput, Switch switchMistTemp, TextView textView, TextView tvDeviceRoom,
      TextView tvState) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks. Every
    // other argument is stored unchanged in the matching final field, so a subclass must pass its
    // views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuidelineOuter = btnEndGuidelineOuter;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuidelineOuter = btnStartGuidelineOuter;
    this.layoutLedLightControls = layoutLedLightControls;
    this.layoutMistOutputControls = layoutMistOutputControls;
    this.layoutMistTempControls = layoutMistTempControls;
    this.layoutProperties = layoutProperties;
    this.stateControls = stateControls;
    this.switchLedLight = switchLedLight;
    this.switchMistOutput = switchMistOutput;
    this.switchMistTemp = switchMistTemp;
    this.textView = textView;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvState = tvState;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentExperienceHumidifierActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceHumidifierActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout to inflate, and the base class creates the binding for it.
    return ViewDataBinding.<FragmentExperienceHumidifierActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_humidifier_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceHumidifierActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceHumidifierActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceHumidifierActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_humidifier_actions, null, false, component);
  }

  public static FragmentExperienceHumidifierActionsBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceHumidifierActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the existing view.
    return (FragmentExperienceHumidifierActionsBinding)bind(component, view, R.layout.fragment_experience_humidifier_actions);
  }
}
