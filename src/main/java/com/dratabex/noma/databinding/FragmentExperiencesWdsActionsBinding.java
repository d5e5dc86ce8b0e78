/*
 * Declares the typed handle for the fragment_experiences_wds_actions layout: six public final
 * fields hold its views, and mViewModel holds the bound ExperienceActionsViewModel. The static
 * inflate methods build the view tree from the layout, while bind attaches to a tree that is
 * already inflated. Both paths return an instance whose concrete subclass implements setViewModel
 * and pushes the model's values into these views.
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

public abstract class FragmentExperiencesWdsActionsBinding extends ViewDataBinding {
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

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners; the subclass passes the
   * number of observables it watches.
   */
  protected FragmentExperiencesWdsActionsBinding(Object _bindingComponent, View _root,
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
   * Implementations store the model and schedule a rebind; with null, the next pass binds default
   * values.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExperiencesWdsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperiencesWdsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates the binding for it; when attachToRoot is
    // true the new views are added to root.
    return ViewDataBinding.<FragmentExperiencesWdsActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_wds_actions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentExperiencesWdsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperiencesWdsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentExperiencesWdsActionsBinding>inflateInternal(inflater, R.layout.fragment_experiences_wds_actions, null, false, bindingComponent);
  }

  public static FragmentExperiencesWdsActionsBinding bind(@NonNull View view) {
    // view must be the root of an already inflated tree of this layout; the cast relies on the
    // binding found for this layout id being of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperiencesWdsActionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentExperiencesWdsActionsBinding)bind(bindingComponent, view, R.layout.fragment_experiences_wds_actions);
  }
}
