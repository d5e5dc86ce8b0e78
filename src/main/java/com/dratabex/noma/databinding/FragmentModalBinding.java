/*
 * Binding class for the welcome modal layout. It exposes the card container, the close icon, the
 * learn-more button and the description and title text views, and holds the ModalViewModel
 * variable, whose setter is left to a subclass. Every inflate and bind overload ends at
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_modal; the ones without a
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.welcome.ModalViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentModalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvModalContainer;

  @NonNull
  public final ImageView ivModalClose;

  @NonNull
  public final MaterialButton mbModalLearnMore;

  @NonNull
  public final TextView tvModalDescription;

  @NonNull
  public final TextView tvModalTitle;

  /**
   * Protected so a subclass's setViewModel can store it; getViewModel only reads it back.
   */
  @Bindable
  protected ModalViewModel mViewModel;

  /**
   * The views are handed in already found, and the base class keeps _localFieldCount observer
   * slots.
   */
  protected FragmentModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvModalContainer, ImageView ivModalClose, MaterialButton mbModalLearnMore,
      TextView tvModalDescription, TextView tvModalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvModalContainer = cvModalContainer;
    this.ivModalClose = ivModalClose;
    this.mbModalLearnMore = mbModalLearnMore;
    this.tvModalDescription = tvModalDescription;
    this.tvModalTitle = tvModalTitle;
  }

  public abstract void setViewModel(@Nullable ModalViewModel viewModel);

  @Nullable
  public ModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentModalBinding>inflateInternal(inflater, R.layout.fragment_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root stands alone.
    return ViewDataBinding.<FragmentModalBinding>inflateInternal(inflater, R.layout.fragment_modal, null, false, component);
  }

  public static FragmentModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from fragment_modal.
    return (FragmentModalBinding)bind(component, view, R.layout.fragment_modal);
  }
}
