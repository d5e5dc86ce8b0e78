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

/**
 * Binding for R.layout.common_group_device_offline_overlay_security_repo; the subclass does the binding work.
 */
public abstract class CommonGroupDeviceOfflineOverlaySecurityRepoBinding extends ViewDataBinding {
  @Bindable
  protected com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo mViewModel;

  protected CommonGroupDeviceOfflineOverlaySecurityRepoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo viewModel);

  @Nullable
  public com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonGroupDeviceOfflineOverlaySecurityRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonGroupDeviceOfflineOverlaySecurityRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonGroupDeviceOfflineOverlaySecurityRepoBinding>inflateInternal(inflater, R.layout.common_group_device_offline_overlay_security_repo, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGroupDeviceOfflineOverlaySecurityRepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonGroupDeviceOfflineOverlaySecurityRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonGroupDeviceOfflineOverlaySecurityRepoBinding>inflateInternal(inflater, R.layout.common_group_device_offline_overlay_security_repo, null, false, component);
  }

  public static CommonGroupDeviceOfflineOverlaySecurityRepoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonGroupDeviceOfflineOverlaySecurityRepoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonGroupDeviceOfflineOverlaySecurityRepoBinding)bind(component, view, R.layout.common_group_device_offline_overlay_security_repo);
  }
}
