/*
 * Declares the data-binding contract for the dialog_resend_confirmation layout: an email input and
 * its surrounding CustomTextInputLayout exposed as fields, plus a bindable
 * ResendConfirmationViewModel. The concrete setViewModel and the binding work are in
 * DialogResendConfirmationBindingImpl, and the static inflate() and bind() methods here only
 * choose the layout and binding component and let ViewDataBinding create that instance. The
 * non-deprecated overloads all pass DataBindingUtil's default component.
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
import com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogResendConfirmationBinding extends ViewDataBinding {
  @Bindable
  protected ResendConfirmationViewModel mViewModel;

  public final TextInputEditText tieResendConfirmationEmail;

  public final CustomTextInputLayout tilResendConfirmationEmail;

  protected DialogResendConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText tieResendConfirmationEmail, CustomTextInputLayout tilResendConfirmationEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tieResendConfirmationEmail = tieResendConfirmationEmail;
    this.tilResendConfirmationEmail = tilResendConfirmationEmail;
  }

  public abstract void setViewModel(@Nullable ResendConfirmationViewModel viewModel);

  @Nullable
  public ResendConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogResendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding instance created for it, typed as this class.
    return ViewDataBinding.<DialogResendConfirmationBinding>inflateInternal(inflater, R.layout.dialog_resend_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResendConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogResendConfirmationBinding>inflateInternal(inflater, R.layout.dialog_resend_confirmation, null, false, component);
  }

  @NonNull
  public static DialogResendConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResendConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding class for this view, then casts
    // the result to this type.
    return (DialogResendConfirmationBinding)bind(component, view, R.layout.dialog_resend_confirmation);
  }
}
