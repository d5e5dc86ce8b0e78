/*
 * Declares the binding for the create-or-join-household layout: it holds final references to the
 * layout's views, keeps the bindable view model that a subclass's setViewModel stores, and offers
 * static factories that inflate or bind R.layout.fragment_create_or_join_household. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or bind. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCreateOrJoinHouseholdBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clSetupHousehold;

  @NonNull
  public final CardView cvSetupHouseholdCreate;

  @NonNull
  public final CardView cvSetupHouseholdJoin;

  @NonNull
  public final ImageView ivSetupHouseholdIcon;

  @NonNull
  public final MaterialButton mbSetupHouseholdNext;

  @NonNull
  public final TextView tvSetupHouseholdCreateInstruction;

  @NonNull
  public final TextView tvSetupHouseholdCreateOrJoinHeader;

  @NonNull
  public final TextView tvSetupHouseholdJoinInstruction;

  @NonNull
  public final TextView tvSetupHouseholdLogout;

  /**
   * Assigned by the subclass's setViewModel and null until that is called.
   */
  @Bindable
  protected CreateOrJoinHouseholdViewModel mViewModel;

  protected FragmentCreateOrJoinHouseholdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clSetupHousehold, CardView cvSetupHouseholdCreate,
      CardView cvSetupHouseholdJoin, ImageView ivSetupHouseholdIcon,
      MaterialButton mbSetupHouseholdNext, TextView tvSetupHouseholdCreateInstruction,
      TextView tvSetupHouseholdCreateOrJoinHeader, TextView tvSetupHouseholdJoinInstruction,
      TextView tvSetupHouseholdLogout) {
    // _localFieldCount tells the base class how many observable fields the subclass may register;
    // the view arguments are stored unchanged in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clSetupHousehold = clSetupHousehold;
    this.cvSetupHouseholdCreate = cvSetupHouseholdCreate;
    this.cvSetupHouseholdJoin = cvSetupHouseholdJoin;
    this.ivSetupHouseholdIcon = ivSetupHouseholdIcon;
    this.mbSetupHouseholdNext = mbSetupHouseholdNext;
    this.tvSetupHouseholdCreateInstruction = tvSetupHouseholdCreateInstruction;
    this.tvSetupHouseholdCreateOrJoinHeader = tvSetupHouseholdCreateOrJoinHeader;
    this.tvSetupHouseholdJoinInstruction = tvSetupHouseholdJoinInstruction;
    this.tvSetupHouseholdLogout = tvSetupHouseholdLogout;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind when the
   * model is set.
   */
  public abstract void setViewModel(@Nullable CreateOrJoinHouseholdViewModel viewModel);

  @Nullable
  public CreateOrJoinHouseholdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateOrJoinHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrJoinHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrJoinHouseholdBinding>inflateInternal(inflater, R.layout.fragment_create_or_join_household, null, false, component);
  }

  @NonNull
  public static FragmentCreateOrJoinHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrJoinHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrJoinHouseholdBinding>inflateInternal(inflater, R.layout.fragment_create_or_join_household, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrJoinHouseholdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrJoinHouseholdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the view is expected to come from
    // fragment_create_or_join_household, since that layout id is passed along.
    return (FragmentCreateOrJoinHouseholdBinding)bind(component, view, R.layout.fragment_create_or_join_household);
  }
}
