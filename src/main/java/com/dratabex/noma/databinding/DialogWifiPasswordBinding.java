/*
 * Holds typed references for the Wi-Fi password dialog layout: the password text field and a view
 * model variable whose setter a concrete subclass supplies. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind with the dialog_wifi_password layout
 * id, and DataBindingUtil's default component is filled in when the caller gives none. A caller
 * gets an instance from one of these factories and then calls setViewModel so the subclass can
 * connect the field to the view model.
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
import com.dratabex.noma.ui.adddevice.wifisetup.WifiPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogWifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText tieDialogWifiPasswordPassword;

  /**
   * Only the subclass's setViewModel writes this; getViewModel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected WifiPasswordViewModel mViewModel;

  protected DialogWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText tieDialogWifiPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tieDialogWifiPasswordPassword = tieDialogWifiPasswordPassword;
  }

  public abstract void setViewModel(@Nullable WifiPasswordViewModel viewModel);

  @Nullable
  public WifiPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, which must then be non-null; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_wifi_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<DialogWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_wifi_password, null, false, component);
  }

  public static DialogWifiPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a dialog_wifi_password layout, since that
    // layout id decides which binding class is created.
    return (DialogWifiPasswordBinding)bind(component, view, R.layout.dialog_wifi_password);
  }
}
