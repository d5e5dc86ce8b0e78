/*
 * Typed holder for the device_state_selector layout. It exposes the off and on radio buttons and
 * the cardToogle container, together with an ExperienceActionsViewModel. The static inflate and
 * bind factories are the only way outside code gets an instance, since the constructor is
 * protected. The concrete subclass watches the view model's observables and implements
 * setViewModel.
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

public abstract class DeviceStateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToogle;

  /**
   * Null until setViewModel runs. getViewModel returns it unchanged.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * In DeviceStateSelectorBindingImpl, _localFieldCount is 5, one slot per observed
   * ObservableBoolean.
   */
  protected DeviceStateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DeviceStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_state_selector under root, attached only when attachToRoot is true, and
    // returns its binding object.
    return ViewDataBinding.<DeviceStateSelectorBinding>inflateInternal(inflater, R.layout.device_state_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DeviceStateSelectorBinding>inflateInternal(inflater, R.layout.device_state_selector, null, false, component);
  }

  public static DeviceStateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceStateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from device_state_selector.
    return (DeviceStateSelectorBinding)bind(component, view, R.layout.device_state_selector);
  }
}
