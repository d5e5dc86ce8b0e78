/*
 * Holds the five text views of the group card layout together with the view model set on it. It
 * offers inflate and bind factories that build the binding through ViewDataBinding helpers with
 * layout R.layout.component_constant_experiences. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel and decides when and
 * how each view is updated.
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

public abstract class ComponentConstantExperiencesBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the references stay valid for the life of the binding and need no
   * lookup by id.
   */
  @NonNull
  public final TextView tvCancelTimerCard;

  @NonNull
  public final TextView tvGroupSuperMode;

  @NonNull
  public final TextView tvTimerCard2;

  @NonNull
  public final TextView tvTimerCard4;

  @NonNull
  public final TextView tvTimerCard8;

  /**
   * Filled by the subclass's setViewModel and read by getViewModel; it stays null until a model is
   * supplied.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register with
   * ViewDataBinding.
   */
  protected ComponentConstantExperiencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelTimerCard, TextView tvGroupSuperMode,
      TextView tvTimerCard2, TextView tvTimerCard4, TextView tvTimerCard8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelTimerCard = tvCancelTimerCard;
    this.tvGroupSuperMode = tvGroupSuperMode;
    this.tvTimerCard2 = tvTimerCard2;
    this.tvTimerCard4 = tvTimerCard4;
    this.tvTimerCard8 = tvTimerCard8;
  }

  /**
   * Implementations store the model and request a rebind instead of touching views directly.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentConstantExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<ComponentConstantExperiencesBinding>inflateInternal(inflater, R.layout.component_constant_experiences, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentConstantExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentConstantExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ComponentConstantExperiencesBinding>inflateInternal(inflater, R.layout.component_constant_experiences, null, false, component);
  }

  public static ComponentConstantExperiencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentConstantExperiencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout, or the cast to this binding type
    // does not hold.
    return (ComponentConstantExperiencesBinding)bind(component, view, R.layout.component_constant_experiences);
  }
}
