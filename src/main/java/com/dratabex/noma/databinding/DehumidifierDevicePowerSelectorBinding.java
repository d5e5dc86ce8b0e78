/*
 * Declares the power selector's two radio buttons, its card and a bindable
 * ExperienceActionsViewModel, and offers static factories that inflate or bind the layout.
 * DehumidifierDevicePowerSelectorBindingImpl supplies setViewModel and the binding work, so
 * callers obtain an instance first and then set the view model.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;

/**
 * Binding for R.layout.dehumidifier_device_power_selector, included by the dehumidifier and
 * ceiling fan action screens: the on/off choice of the device's power.
 */
public abstract class DehumidifierDevicePowerSelectorBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; while it is null, clicks
   * on either button do nothing.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  @NonNull
  public final android.widget.RadioButton btnOff;

  @NonNull
  public final android.widget.RadioButton btnOn;

  @NonNull
  public final androidx.cardview.widget.CardView cardToogle;

  /**
   * The subclass passes bindings[2] as btnOff, [1] as btnOn and [0] as the card, with one watched
   * field.
   */
  protected DehumidifierDevicePowerSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.RadioButton btnOff, android.widget.RadioButton btnOn,
      androidx.cardview.widget.CardView cardToogle) {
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
  public static DehumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root with the default component, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DehumidifierDevicePowerSelectorBinding>inflateInternal(inflater, R.layout.dehumidifier_device_power_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DehumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DehumidifierDevicePowerSelectorBinding bind(@NonNull View view) {
    return (DehumidifierDevicePowerSelectorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dehumidifier_device_power_selector);
  }
}
