/*
 * Gives typed access to the component_constant_experiences_three_buttons_normal layout: the static
 * inflate and bind methods create or attach a binding, and it exposes the cancel card and three
 * timer cards as final fields. The CommonViewModel is kept in mViewModel. setViewModel is
 * abstract; ComponentConstantExperiencesThreeButtonsNormalBindingImpl stores the model and
 * requests a rebind, and getViewModel returns what is stored.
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

public abstract class ComponentConstantExperiencesThreeButtonsNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelTimerCard;

  @NonNull
  public final TextView tvTimerCard2;

  @NonNull
  public final TextView tvTimerCard4;

  @NonNull
  public final TextView tvTimerCard8;

  /**
   * Holds the model last given to setViewModel and is null before any is set. The implementation
   * then binds every value as false or zero.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class may track; the
   * implementation passes 3.
   */
  protected ComponentConstantExperiencesThreeButtonsNormalBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvCancelTimerCard, TextView tvTimerCard2,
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
   * Uses the default binding component; attachToRoot chooses between adding the inflated tree to
   * root and using root only for layout parameters.
   */
  @NonNull
  public static ComponentConstantExperiencesThreeButtonsNormalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesThreeButtonsNormalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentConstantExperiencesThreeButtonsNormalBinding>inflateInternal(inflater, R.layout.component_constant_experiences_three_buttons_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the result is not attached to any view group.
   */
  @NonNull
  public static ComponentConstantExperiencesThreeButtonsNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesThreeButtonsNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentConstantExperiencesThreeButtonsNormalBinding>inflateInternal(inflater, R.layout.component_constant_experiences_three_buttons_normal, null, false, component);
  }

  /**
   * Attaches to an existing view; the cast in the two-argument bind expects a view inflated from
   * component_constant_experiences_three_buttons_normal.
   */
  @NonNull
  public static ComponentConstantExperiencesThreeButtonsNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesThreeButtonsNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentConstantExperiencesThreeButtonsNormalBinding)bind(component, view, R.layout.component_constant_experiences_three_buttons_normal);
  }
}
