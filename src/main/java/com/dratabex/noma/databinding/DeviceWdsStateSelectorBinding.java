/*
 * Typed holder for the device_wds_state_selector layout. It has the same shape as the device state
 * selector holder: off and on radio buttons, a cardToogle container and a bindable
 * ExperienceActionsViewModel. The protected constructor means instances come only from the static
 * inflate and bind factories, which go through the data binding runtime for this layout id. A
 * subclass supplies setViewModel.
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

public abstract class DeviceWdsStateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToogle;

  /**
   * Null until setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * Receives the views already cast by the subclass and stores each in its final field.
   */
  protected DeviceWdsStateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DeviceWdsStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWdsStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_wds_state_selector into root, attaching only if attachToRoot is true, and
    // returns the binding the runtime builds for it.
    return ViewDataBinding.<DeviceWdsStateSelectorBinding>inflateInternal(inflater, R.layout.device_wds_state_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceWdsStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWdsStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<DeviceWdsStateSelectorBinding>inflateInternal(inflater, R.layout.device_wds_state_selector, null, false, component);
  }

  public static DeviceWdsStateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceWdsStateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast depends on the view having been inflated from
    // device_wds_state_selector.
    return (DeviceWdsStateSelectorBinding)bind(component, view, R.layout.device_wds_state_selector);
  }
}
