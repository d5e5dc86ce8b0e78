/*
 * Declares the typed view handles and the view model slot for the plug actions layout, and leaves
 * the binding logic to a subclass that must implement setViewModel. The static inflate and bind
 * methods all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_experiences_plug_actions. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives each view already located and
 * stores it in a final field, so the handles are fixed for the binding's life.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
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

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * This class only holds mViewModel and the views; setting the view model and updating views is
 * left to the subclass.
 */
public abstract class FragmentExperiencesPlugActionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRenameOutlets;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final CardView cardView;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view.
   */
  @NonNull
  public final PowerBarStateSelectorBinding deviceState;

  @NonNull
  public final ImageView ivOutlet;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch sw1;

  @NonNull
  public final Switch sw2;

  @NonNull
  public final Switch sw3;

  @NonNull
  public final Switch sw4;

  @NonNull
  public final Switch switchOutletSs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvState;

  /**
   * Protected so that a subclass can assign it; getViewModel returns it as is, which may be null.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  protected FragmentExperiencesPlugActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnRenameOutlets,
      Guideline btnStartGuideline, CardView cardView, PowerBarStateSelectorBinding deviceState,
      ImageView ivOutlet, ConstraintLayout layoutProperties, ScrollView scrollView, Switch sw1,
      Switch sw2, Switch sw3, Switch sw4, Switch switchOutletSs, TextView textView,
      TextView tvDeviceRoom, TextView tvState) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRenameOutlets = btnRenameOutlets;
    this.btnStartGuideline = btnStartGuideline;
    this.cardView = cardView;
    this.deviceState = deviceState;
    this.ivOutlet = ivOutlet;
    this.layoutProperties = layoutProperties;
    this.scrollView = scrollView;
    this.sw1 = sw1;
    this.sw2 = sw2;
    this.sw3 = sw3;
    this.sw4 = sw4;
    this.switchOutletSs = switchOutletSs;
    this.textView = textView;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvState = tvState;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExperiencesPlugActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExperiencesPlugActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_experiences_plug_actions under root, attaching it
    // only when attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentExperiencesPlugActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_plug_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperiencesPlugActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExperiencesPlugActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentExperiencesPlugActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_plug_actions, null, false, component);
  }

  @NonNull
  public static FragmentExperiencesPlugActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExperiencesPlugActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // fragment_experiences_plug_actions.
    return (FragmentExperiencesPlugActionsBinding)bind(component, view, R.layout.fragment_experiences_plug_actions);
  }
}
