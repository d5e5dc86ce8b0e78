/*
 * Gives typed access to the views of the fragment_experience_celing_fan_light_actions layout and
 * carries an ExperienceActionsViewModel for data binding. A caller gets an instance from an
 * inflate overload, which builds the view tree, or from bind, which wraps a view tree that already
 * exists. Each path passes this layout's resource id to ViewDataBinding, and the overloads without
 * a component pass DataBindingUtil's default one. The model is written through the abstract
 * setViewModel, which a concrete subclass supplies, and read back through getViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel has no body here, so inflate and bind return an instance of a
 * concrete subclass. Every view field is final and set once in the constructor.
 */
public abstract class FragmentExperienceCelingFanLightActionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewLightColor;

  @NonNull
  public final ImageView imgDecFanSpeed;

  @NonNull
  public final ImageView imgIncFanSpeed;

  @NonNull
  public final ImageView ivLessBright;

  @NonNull
  public final ImageView ivMoreBright;

  @NonNull
  public final RelativeLayout layoutFanSpeedControls;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView rvTempColor;

  @NonNull
  public final SeekBar sbFanSpeed;

  @NonNull
  public final SeekBar sbTempBulbSwitch;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding object rather than a view, so the selector's own views are reached
   * through that object's fields.
   */
  @NonNull
  public final DeviceStateSelectorBinding stateControls;

  @NonNull
  public final Switch switchCeilingFanSpeed;

  @NonNull
  public final Switch switchColor;

  @NonNull
  public final Switch switchDimmer;

  @NonNull
  public final Switch switchFanDirection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvButtonForward;

  @NonNull
  public final TextView tvButtonReverse;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * Receives each view already looked up and stores it in the field of the same name. The first
   * three arguments go unchanged to ViewDataBinding, where _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentExperienceCelingFanLightActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenameOutlets,
      Guideline btnStartGuideline, CardView cardView, CardView cardViewLightColor,
      ImageView imgDecFanSpeed, ImageView imgIncFanSpeed, ImageView ivLessBright,
      ImageView ivMoreBright, RelativeLayout layoutFanSpeedControls,
      ConstraintLayout layoutProperties, LinearLayout linearLayout, View overlay,
      RecyclerView rvTempColor, SeekBar sbFanSpeed, SeekBar sbTempBulbSwitch, ScrollView scrollView,
      DeviceStateSelectorBinding stateControls, Switch switchCeilingFanSpeed, Switch switchColor,
      Switch switchDimmer, Switch switchFanDirection, TextView textView, TextView textView2,
      TextView tvButtonForward, TextView tvButtonReverse, TextView tvDeviceRoom, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.cardView = cardView;
    this.cardViewLightColor = cardViewLightColor;
    this.imgDecFanSpeed = imgDecFanSpeed;
    this.imgIncFanSpeed = imgIncFanSpeed;
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.layoutFanSpeedControls = layoutFanSpeedControls;
    this.layoutProperties = layoutProperties;
    this.linearLayout = linearLayout;
    this.overlay = overlay;
    this.rvTempColor = rvTempColor;
    this.sbFanSpeed = sbFanSpeed;
    this.sbTempBulbSwitch = sbTempBulbSwitch;
    this.scrollView = scrollView;
    this.stateControls = stateControls;
    this.switchCeilingFanSpeed = switchCeilingFanSpeed;
    this.switchColor = switchColor;
    this.switchDimmer = switchDimmer;
    this.switchFanDirection = switchFanDirection;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvButtonForward = tvButtonForward;
    this.tvButtonReverse = tvButtonReverse;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvState = tvState;
  }

  /**
   * Has no body here, so each concrete subclass decides how the model reaches the views; the
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  /**
   * Returns the stored model as is, which is null before any setViewModel call.
   */
  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. root and attachToRoot
   * behave as in LayoutInflater.inflate, so with attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static FragmentExperienceCelingFanLightActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout through ViewDataBinding and returns the binding typed to this class;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentExperienceCelingFanLightActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceCelingFanLightActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_celing_fan_light_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned tree to a
   * container.
   */
  @NonNull
  public static FragmentExperienceCelingFanLightActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceCelingFanLightActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceCelingFanLightActionsBinding>inflateInternal(inflater, R.layout.fragment_experience_celing_fan_light_actions, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentExperienceCelingFanLightActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceCelingFanLightActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-type result to this class; the layout id tells
    // it which binding to build.
    return (FragmentExperienceCelingFanLightActionsBinding)bind(component, view, R.layout.fragment_experience_celing_fan_light_actions);
  }
}
