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
 * ceiling fan action screens. Its layout holds no views with ids; it carries the view model only.
 */
public abstract class DehumidifierDevicePowerSelectorBinding extends ViewDataBinding {
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  protected DehumidifierDevicePowerSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DehumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DehumidifierDevicePowerSelectorBinding>inflateInternal(inflater, R.layout.dehumidifier_device_power_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DehumidifierDevicePowerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DehumidifierDevicePowerSelectorBinding bind(@NonNull View view) {
    return (DehumidifierDevicePowerSelectorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dehumidifier_device_power_selector);
  }
}
