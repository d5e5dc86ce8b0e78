/*
 * Holds typed references to the reset-password dialog's email edit text and its wrapping input
 * layout, plus the ResetPasswordViewModel that the layout binds to. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind, using the dialog_reset_password layout
 * id. Overloads that take no component pass DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel and all the logic that pushes view-model values into the views.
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
import com.dratabex.noma.ui.resetpassword.ResetPasswordViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText tieDialogResetPassword;

  @NonNull
  public final CustomTextInputLayout tilDialogResetPasswordEmail;

  /**
   * Bindable view model: written by the subclass's setViewModel and returned unchanged by
   * getViewModel, so it is null until a model is set.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * concrete subclass passes 2.
   */
  protected DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText tieDialogResetPassword, CustomTextInputLayout tilDialogResetPasswordEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tieDialogResetPassword = tieDialogResetPassword;
    this.tilDialogResetPasswordEmail = tilDialogResetPasswordEmail;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout parameters are not resolved against any
    // parent, and the view is returned detached.
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, null, false, component);
  }

  public static DialogResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_reset_password, because bind
    // returns the binding registered for that layout.
    return (DialogResetPasswordBinding)bind(component, view, R.layout.dialog_reset_password);
  }
}
