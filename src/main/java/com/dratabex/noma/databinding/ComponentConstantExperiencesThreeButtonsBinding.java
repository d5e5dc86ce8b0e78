/*
 * Gives typed access to the component_constant_experiences_three_buttons layout: the static
 * inflate and bind methods build or attach a binding, and the result exposes the cancel card and
 * the three timer cards as final fields. The CommonViewModel sits in mViewModel. setViewModel is
 * abstract; ComponentConstantExperiencesThreeButtonsBindingImpl stores the model and schedules a
 * rebind, while getViewModel reads it back.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.base.CommonViewModel;

public abstract class ComponentConstantExperiencesThreeButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelTimerCard;

  @NonNull
  public final TextView tvTimerCard2;

  @NonNull
  public final TextView tvTimerCard4;

  @NonNull
  public final TextView tvTimerCard8;

  /**
   * Holds the last model passed to setViewModel and is null until one is set. The implementation's
   * executeBindings treats a null model as every value being false or zero.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch; the
   * implementation passes 3.
   */
  protected ComponentConstantExperiencesThreeButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelTimerCard, TextView tvTimerCard2,
      TextView tvTimerCard4, TextView tvTimerCard8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelTimerCard = tvCancelTimerCard;
    this.tvTimerCard2 = tvTimerCard2;
    this.tvTimerCard4 = tvTimerCard4;
    this.tvTimerCard8 = tvTimerCard8;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ComponentConstantExperiencesThreeButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesThreeButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentConstantExperiencesThreeButtonsBinding>inflateInternal(inflater, R.layout.component_constant_experiences_three_buttons, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the layout is inflated on its own without being attached
   * anywhere.
   */
  @NonNull
  public static ComponentConstantExperiencesThreeButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesThreeButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentConstantExperiencesThreeButtonsBinding>inflateInternal(inflater, R.layout.component_constant_experiences_three_buttons, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument bind expects the view to
   * come from component_constant_experiences_three_buttons.
   */
  @NonNull
  public static ComponentConstantExperiencesThreeButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesThreeButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentConstantExperiencesThreeButtonsBinding)bind(component, view, R.layout.component_constant_experiences_three_buttons);
  }
}
