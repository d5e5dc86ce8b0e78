/*
 * Declares the binding for the on/off actions layout. It holds the views the layout exposes by id
 * and the bindable view model field, and it offers static factories that inflate or bind that
 * layout. The concrete subclass returned by those factories supplies setViewModel and the rebind
 * logic.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentExperiencesOnOffActionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvState;

  /**
   * Marked bindable so the subclass can notify observers when it changes; getViewModel returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already resolved and are stored as given.
   */
  protected FragmentExperiencesOnOffActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenameOutlets,
      Guideline btnStartGuideline, TextView textView, TextView tvDeviceRoom, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.textView = textView;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvState = tvState;
  }

  /**
   * Left to the concrete binding for this layout.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater's usual
   * rules, and root also supplies the layout params.
   */
  @NonNull
  public static FragmentExperiencesOnOffActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperiencesOnOffActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperiencesOnOffActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_on_off_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentExperiencesOnOffActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperiencesOnOffActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperiencesOnOffActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_on_off_actions, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentExperiencesOnOffActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperiencesOnOffActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExperiencesOnOffActionsBinding)bind(component, view, R.layout.fragment_experiences_on_off_actions);
  }
}
