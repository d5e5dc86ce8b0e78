/*
 * Holds typed references to the delete-group layout's views and a bindable DeleteGroupViewModel,
 * with setViewModel and all binding logic left to a concrete subclass. Static inflate and bind
 * methods produce an instance for fragment_delete_group, inflating new views or wrapping an
 * existing one. The overloads without a component pass DataBindingUtil's default.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.group.deletegroup.DeleteGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDeleteGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteGroupConfirm;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivDeleteGroupIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDeleteGroupTitle;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected DeleteGroupViewModel mViewModel;

  /**
   * Arguments are stored by position. The two Guideline parameters share a type, so a swap would
   * compile and bind the wrong view.
   */
  protected FragmentDeleteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteGroupConfirm, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ImageView ivDeleteGroupIcon, ProgressBar progressBar, TextView tvDeleteGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteGroupConfirm = btnDeleteGroupConfirm;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivDeleteGroupIcon = ivDeleteGroupIcon;
    this.progressBar = progressBar;
    this.tvDeleteGroupTitle = tvDeleteGroupTitle;
  }

  public abstract void setViewModel(@Nullable DeleteGroupViewModel viewModel);

  @Nullable
  public DeleteGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteGroupBinding>inflateInternal(inflater, R.layout.fragment_delete_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteGroupBinding>inflateInternal(inflater, R.layout.fragment_delete_group, null, false, component);
  }

  @NonNull
  public static FragmentDeleteGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding of an existing fragment_delete_group view and narrows the result to this
   * type.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteGroupBinding)bind(component, view, R.layout.fragment_delete_group);
  }
}
