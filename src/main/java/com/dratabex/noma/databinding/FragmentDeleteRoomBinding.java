/*
 * Declares the view fields and view-model slot for the delete-room screen's binding, plus static
 * factories that inflate or bind the fragment_delete_room layout. The non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass supplies setViewModel and the
 * rebinding of views. Because the view fields are final and set once in the constructor, they
 * refer to the same views for the binding's life.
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
import com.dratabex.noma.ui.room.deleteroom.DeleteRoomViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel and the rebinding work come from a subclass.
 */
public abstract class FragmentDeleteRoomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteRoomConfirm;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivDeleteRoomIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDeleteRoomTitle;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a view model is set.
   */
  @Bindable
  protected DeleteRoomViewModel mViewModel;

  /**
   * Takes views already cast from the subclass's bindings array; _localFieldCount is the number of
   * observables that subclass registers.
   */
  protected FragmentDeleteRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteRoomConfirm, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ImageView ivDeleteRoomIcon, ProgressBar progressBar, TextView tvDeleteRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteRoomConfirm = btnDeleteRoomConfirm;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivDeleteRoomIcon = ivDeleteRoomIcon;
    this.progressBar = progressBar;
    this.tvDeleteRoomTitle = tvDeleteRoomTitle;
  }

  public abstract void setViewModel(@Nullable DeleteRoomViewModel viewModel);

  @Nullable
  public DeleteRoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentDeleteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteRoomBinding>inflateInternal(inflater, R.layout.fragment_delete_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentDeleteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteRoomBinding>inflateInternal(inflater, R.layout.fragment_delete_room, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_delete_room instead of inflating a new one.
   */
  @NonNull
  public static FragmentDeleteRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This is deprecated. Please do not use this directly. You should use the bind() function with no component.
   */
  @Deprecated
  public static FragmentDeleteRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteRoomBinding)bind(component, view, R.layout.fragment_delete_room);
  }
}
