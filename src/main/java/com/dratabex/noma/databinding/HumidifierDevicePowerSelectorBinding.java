/*
 * Declares the binding type for the power selector layout, exposing an off and an on radio button,
 * the card that holds them, and a bindable ExperienceActionsViewModel. Every inflate and bind
 * overload ends in inflateInternal or bind with the humidifier_device_power_selector layout, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is
 * left to a concrete subclass.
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

public abstract class HumidifierDevicePowerSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  /**
   * The card holding both radio buttons, passed in by the subclass from its binding array.
   */
  @NonNull
  public final CardView cardToogle;

  /**
   * Assigned only through a subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected HumidifierDevicePowerSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnOff, RadioButton btnOn, CardView cardToogle) {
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
  public static HumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HumidifierDevicePowerSelectorBinding>inflateInternal(inflater, R.layout.humidifier_device_power_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<HumidifierDevicePowerSelectorBinding>inflateInternal(inflater, R.layout.humidifier_device_power_selector, null, false, component);
  }

  public static HumidifierDevicePowerSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidifierDevicePowerSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HumidifierDevicePowerSelectorBinding)bind(component, view, R.layout.humidifier_device_power_selector);
  }
}
