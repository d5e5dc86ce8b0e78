/*
 * Declares the views and the view-model field of the device_wls_state_selector layout, together
 * with the static entry points that inflate or bind it. A subclass supplies setViewModel and the
 * code that pushes the view model into the views. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default one to the deprecated overloads, which call the
 * ViewDataBinding helpers for this layout.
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

@SuppressWarnings("unused")
public abstract class DeviceWlsStateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToogle;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel, which also schedules the
   * rebind.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  protected DeviceWlsStateSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnOff, RadioButton btnOn, CardView cardToogle) {
    // _localFieldCount is the number of observable slots the subclass may register; the Impl
    // passes 1.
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
  public static DeviceWlsStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWlsStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceWlsStateSelectorBinding>inflateInternal(inflater, R.layout.device_wls_state_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceWlsStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWlsStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back unattached.
    return ViewDataBinding.<DeviceWlsStateSelectorBinding>inflateInternal(inflater, R.layout.device_wls_state_selector, null, false, component);
  }

  @NonNull
  public static DeviceWlsStateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWlsStateSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, which is cast here to this layout's type.
    return (DeviceWlsStateSelectorBinding)bind(component, view, R.layout.device_wls_state_selector);
  }
}
