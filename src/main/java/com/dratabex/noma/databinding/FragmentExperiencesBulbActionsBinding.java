/*
 * Holds final references to the views of the fragment_experiences_bulb_actions layout, together
 * with the ExperienceActionsViewModel bound to it. The views include two switches, a seek bar
 * flanked by two image views, a picker wheel inside a frame, a RecyclerView, a plain overlay View,
 * two cards, a scroll view and a nested DeviceStateSelectorBinding. The view model type is the
 * same one the AC actions binding uses. Instances come from the static inflate and bind methods,
 * which pass this layout's id to ViewDataBinding, and the concrete subclass implements
 * setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentExperiencesBulbActionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  /**
   * A Guideline positions other views and draws nothing, like btnEndGuideline above.
   */
  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewLightColor;

  @NonNull
  public final FrameLayout flPickerWheel;

  @NonNull
  public final ImageView ivLessBright;

  @NonNull
  public final ImageView ivMoreBright;

  @NonNull
  public final ImageView ivPickerWheel;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View overlay;

  /**
   * A plain RecyclerView shows no items until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView rvTempColor;

  @NonNull
  public final SeekBar sbTempBulbSwitch;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view. Its own fields and getRoot() give access to the included
   * views.
   */
  @NonNull
  public final DeviceStateSelectorBinding state;

  @NonNull
  public final Switch switchColor;

  @NonNull
  public final Switch switchDimmer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvPickerWheel;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * The parameters after the first three follow the fields' alphabetical order. Because three
   * ImageViews, four TextViews, two CardViews and two Switches share types, a misordered call
   * still compiles and would leave fields pointing at the wrong views.
   */
  protected FragmentExperiencesBulbActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenameOutlets,
      Guideline btnStartGuideline, CardView cardView, CardView cardViewLightColor,
      FrameLayout flPickerWheel, ImageView ivLessBright, ImageView ivMoreBright,
      ImageView ivPickerWheel, View overlay, RecyclerView rvTempColor, SeekBar sbTempBulbSwitch,
      ScrollView scrollView, DeviceStateSelectorBinding state, Switch switchColor, Switch switchDimmer,
      TextView textView, TextView tvDeviceRoom, TextView tvPickerWheel, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.cardView = cardView;
    this.cardViewLightColor = cardViewLightColor;
    this.flPickerWheel = flPickerWheel;
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.ivPickerWheel = ivPickerWheel;
    this.overlay = overlay;
    this.rvTempColor = rvTempColor;
    this.sbTempBulbSwitch = sbTempBulbSwitch;
    this.scrollView = scrollView;
    this.state = state;
    this.switchColor = switchColor;
    this.switchDimmer = switchDimmer;
    this.textView = textView;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvPickerWheel = tvPickerWheel;
    this.tvState = tvState;
  }

  /**
   * Implemented by the concrete subclass, which owns how a new view model reaches mViewModel.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static FragmentExperiencesBulbActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExperiencesBulbActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return ViewDataBinding.<FragmentExperiencesBulbActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_bulb_actions, root, attachToRoot, component);
  }

  /**
   * Has no parent, so it behaves like a null root with attachToRoot set to false.
   */
  @NonNull
  public static FragmentExperiencesBulbActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentExperiencesBulbActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperiencesBulbActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_bulb_actions, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  @NonNull
  public static FragmentExperiencesBulbActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExperiencesBulbActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_experiences_bulb_actions.
    return (FragmentExperiencesBulbActionsBinding)bind(component, view, R.layout.fragment_experiences_bulb_actions);
  }
}
