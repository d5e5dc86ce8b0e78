/*
 * Abstract binding for the fragment_experience_ceiling_fan_actions layout. It exposes the
 * fan-speed controls, direction and speed switches, labels and a rename button, plus a nested
 * DehumidifierDevicePowerSelectorBinding for the power controls. It also carries one bindable
 * variable, an ExperienceActionsViewModel. A subclass supplies setViewModel, while getViewModel
 * returns whatever was last stored. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentExperienceCeilingFanActionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView imgDecFanSpeed;

  @NonNull
  public final ImageView imgIncFanSpeed;

  @NonNull
  public final RelativeLayout layoutFanSpeedControls;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SeekBar sbFanSpeed;

  /**
   * This field is a binding object, not a view; the power-selector views are reached through its
   * own fields.
   */
  @NonNull
  public final DehumidifierDevicePowerSelectorBinding stateControls;

  @NonNull
  public final Switch switchCeilingFanSpeed;

  @NonNull
  public final Switch switchFanDirection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvButtonForward;

  @NonNull
  public final TextView tvButtonReverse;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final AppCompatTextView tvFanSpeed;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order. The subclass picks the matching slot, or nested
   * binding, for each one.
   */
  protected FragmentExperienceCeilingFanActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenameOutlets,
      Guideline btnStartGuideline, ImageView imgDecFanSpeed, ImageView imgIncFanSpeed,
      RelativeLayout layoutFanSpeedControls, ConstraintLayout layoutProperties,
      LinearLayout linearLayout, SeekBar sbFanSpeed, DehumidifierDevicePowerSelectorBinding stateControls,
      Switch switchCeilingFanSpeed, Switch switchFanDirection, TextView textView,
      TextView tvButtonForward, TextView tvButtonReverse, TextView tvDeviceRoom,
      AppCompatTextView tvFanSpeed, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.imgDecFanSpeed = imgDecFanSpeed;
    this.imgIncFanSpeed = imgIncFanSpeed;
    this.layoutFanSpeedControls = layoutFanSpeedControls;
    this.layoutProperties = layoutProperties;
    this.linearLayout = linearLayout;
    this.sbFanSpeed = sbFanSpeed;
    this.stateControls = stateControls;
    this.switchCeilingFanSpeed = switchCeilingFanSpeed;
    this.switchFanDirection = switchFanDirection;
    this.textView = textView;
    this.tvButtonForward = tvButtonForward;
    this.tvButtonReverse = tvButtonReverse;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvFanSpeed = tvFanSpeed;
    this.tvState = tvState;
  }

  /**
   * Abstract so the implementation can store the value, mark its dirty bits and request a rebind
   * in one step.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    // Returns null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentExperienceCeilingFanActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExperienceCeilingFanActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects this binding type.
    return ViewDataBinding.<FragmentExperienceCeilingFanActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_ceiling_fan_actions, null, false, component);
  }

  @NonNull
  public static FragmentExperienceCeilingFanActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExperienceCeilingFanActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<FragmentExperienceCeilingFanActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_ceiling_fan_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceCeilingFanActionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExperienceCeilingFanActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (FragmentExperienceCeilingFanActionsBinding)bind(component, view, R.layout.fragment_experience_ceiling_fan_actions);
  }
}
