/*
 * Declares the view fields and view-model slot for the delete-member screen's binding, plus static
 * factories that inflate or bind the fragment_delete_member layout. The non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass supplies setViewModel and the
 * rebinding work. The view fields are final and set once in the constructor, so they refer to the
 * same views for the binding's whole life.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.member.detail.DeleteMemberViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Left abstract because setViewModel and the rebinding of views belong to a subclass.
 */
public abstract class FragmentDeleteMemberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteMemberConfirm;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clDeleteMember;

  @NonNull
  public final ImageView ivDeleteMemberIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDeleteMemberTitle;

  /**
   * Written by the subclass's setViewModel and handed back as is by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected DeleteMemberViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, and
   * _localFieldCount is how many observables that subclass registers.
   */
  protected FragmentDeleteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteMemberConfirm, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clDeleteMember, ImageView ivDeleteMemberIcon, ProgressBar progressBar,
      TextView tvDeleteMemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteMemberConfirm = btnDeleteMemberConfirm;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clDeleteMember = clDeleteMember;
    this.ivDeleteMemberIcon = ivDeleteMemberIcon;
    this.progressBar = progressBar;
    this.tvDeleteMemberTitle = tvDeleteMemberTitle;
  }

  public abstract void setViewModel(@Nullable DeleteMemberViewModel viewModel);

  @Nullable
  public DeleteMemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteMemberBinding>inflateInternal(inflater, R.layout.fragment_delete_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteMemberBinding>inflateInternal(inflater, R.layout.fragment_delete_member, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_delete_member instead of inflating a new one.
   */
  @NonNull
  public static FragmentDeleteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This is deprecated. Please do not use this directly. You should use the bind() function with no component.
   */
  @Deprecated
  public static FragmentDeleteMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteMemberBinding)bind(component, view, R.layout.fragment_delete_member);
  }
}
