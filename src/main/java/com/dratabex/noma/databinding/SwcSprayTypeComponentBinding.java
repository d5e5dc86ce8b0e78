/*
 * Declares the view references and the bindable view model shared by bindings of the spray-type
 * component layout; a concrete subclass supplies setViewModel. Every static inflate and bind entry
 * point resolves to the fixed swc_spray_type_component resource through ViewDataBinding. When no
 * component is given, they use DataBindingUtil's default component. Callers get four final view
 * fields, each set once in the constructor, and read the model through getViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;

public abstract class SwcSprayTypeComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnlComponentContent;

  @NonNull
  public final TextView tvButtonContinuous;

  @NonNull
  public final TextView tvButtonIntermittent;

  @NonNull
  public final View viewSlow;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass shown
   * passes 0.
   */
  protected SwcSprayTypeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnlComponentContent, TextView tvButtonContinuous,
      TextView tvButtonIntermittent, View viewSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonContinuous = tvButtonContinuous;
    this.tvButtonIntermittent = tvButtonIntermittent;
    this.viewSlow = viewSlow;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SwcSprayTypeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwcSprayTypeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<SwcSprayTypeComponentBinding>inflateInternal(inflater, R.layout.swc_spray_type_component, root, attachToRoot, component);
  }

  @NonNull
  public static SwcSprayTypeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwcSprayTypeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false yields a detached view without parent-derived layout params.
    return ViewDataBinding.<SwcSprayTypeComponentBinding>inflateInternal(inflater, R.layout.swc_spray_type_component, null, false, component);
  }

  public static SwcSprayTypeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwcSprayTypeComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from swc_spray_type_component; the result is cast to this
    // type.
    return (SwcSprayTypeComponentBinding)bind(component, view, R.layout.swc_spray_type_component);
  }
}
