/*
 * Declares the data-binding class for the power_bar_state_selector layout: an on and an off
 * RadioButton inside a CardView, plus a bindable ExperienceActionsViewModel. The concrete subclass
 * supplies setViewModel and the binding logic; this class holds the view references and the
 * viewModel field that getViewModel reads. Every inflate and bind overload that takes no component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes one. That overload passes R.layout.power_bar_state_selector to ViewDataBinding, which
 * creates or maps the views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;

public abstract class PowerBarStateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToogle;

  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the remaining
   * arguments are the layout's views in the order the subclass extracts them.
   */
  protected PowerBarStateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnOff, RadioButton btnOn, CardView cardToogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.cardToogle = cardToogle;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PowerBarStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerBarStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout ID to ViewDataBinding.inflateInternal, which inflates the layout with the
    // given component and returns its binding.
    return ViewDataBinding.<PowerBarStateSelectorBinding>inflateInternal(inflater, R.layout.power_bar_state_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PowerBarStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerBarStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the caller must place getRoot into a view tree.
    return ViewDataBinding.<PowerBarStateSelectorBinding>inflateInternal(inflater, R.layout.power_bar_state_selector, null, false, component);
  }

  @NonNull
  public static PowerBarStateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerBarStateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding returns for this layout ID being an
    // instance of this class.
    return (PowerBarStateSelectorBinding)bind(component, view, R.layout.power_bar_state_selector);
  }
}
