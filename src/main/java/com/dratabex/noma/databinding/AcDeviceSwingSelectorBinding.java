/*
 * Declares typed handles for the ac_device_swing_selector layout: two radio buttons and the card
 * around them, plus a bindable ExperienceActionsViewModel. Every inflate and bind overload targets
 * that one layout resource. Each returns the concrete binding the data binding runtime creates,
 * which fills the final view fields through the protected constructor and implements setViewModel.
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

public abstract class AcDeviceSwingSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToogle;

  /**
   * Null until setViewModel stores a model; getViewModel reads back whatever was last set,
   * including null.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation may register; the
   * implementation below passes 3.
   */
  protected AcDeviceSwingSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnOff, RadioButton btnOn, CardView cardToogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.cardToogle = cardToogle;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcDeviceSwingSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; with attachToRoot false, the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceSwingSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDeviceSwingSelectorBinding>inflateInternal(inflater, R.layout.ac_device_swing_selector, root, attachToRoot, component);
  }

  @NonNull
  public static AcDeviceSwingSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceSwingSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcDeviceSwingSelectorBinding>inflateInternal(inflater, R.layout.ac_device_swing_selector, null, false, component);
  }

  @NonNull
  public static AcDeviceSwingSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDeviceSwingSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for this layout id, so view
    // has to be the root of that layout.
    return (AcDeviceSwingSelectorBinding)bind(component, view, R.layout.ac_device_swing_selector);
  }
}
