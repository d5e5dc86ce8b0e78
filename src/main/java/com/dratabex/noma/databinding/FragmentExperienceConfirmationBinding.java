/*
 * Gives typed access to the views of the fragment_experience_confirmation layout and carries a
 * ConfirmExperienceViewModel for data binding. Instances come from the inflate overloads, which
 * build the view tree, or from bind, which wraps an existing one. All of these hand this layout's
 * id to ViewDataBinding. The concrete subclass FragmentExperienceConfirmationBindingImpl then
 * locates the views and pushes the model's values into them.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.confirmation.ConfirmExperienceViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel has no body here; the view fields are final and set once from the
 * constructor.
 */
public abstract class FragmentExperienceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnReturnHome;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivExperiences;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvExpNameTitle;

  @NonNull
  public final TextView tvExpTip;

  @NonNull
  public final TextView tvExpTipText;

  @NonNull
  public final TextView tvExpTrigger;

  @NonNull
  public final TextView tvExpTriggerTitle;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ConfirmExperienceViewModel mViewModel;

  /**
   * Stores each view in the order the parameters arrive. Most parameters are TextViews, so a
   * subclass that passes them in a different order would put the wrong widget behind a field
   * without any type error.
   */
  protected FragmentExperienceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnReturnHome,
      Guideline btnStartGuideline, ImageView ivExperiences, TextView title, TextView tvExpName,
      TextView tvExpNameTitle, TextView tvExpTip, TextView tvExpTipText, TextView tvExpTrigger,
      TextView tvExpTriggerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnReturnHome = btnReturnHome;
    this.btnStartGuideline = btnStartGuideline;
    this.ivExperiences = ivExperiences;
    this.title = title;
    this.tvExpName = tvExpName;
    this.tvExpNameTitle = tvExpNameTitle;
    this.tvExpTip = tvExpTip;
    this.tvExpTipText = tvExpTipText;
    this.tvExpTrigger = tvExpTrigger;
    this.tvExpTriggerTitle = tvExpTriggerTitle;
  }

  /**
   * The implementing subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ConfirmExperienceViewModel viewModel);

  @Nullable
  public ConfirmExperienceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; root and attachToRoot follow LayoutInflater.inflate semantics.
   */
  @NonNull
  public static FragmentExperienceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_experience_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned tree itself.
   */
  @NonNull
  public static FragmentExperienceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_experience_confirmation, null, false, component);
  }

  /**
   * Builds the binding over a view that already holds this layout, using the default component.
   */
  public static FragmentExperienceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExperienceConfirmationBinding)bind(component, view, R.layout.fragment_experience_confirmation);
  }
}
