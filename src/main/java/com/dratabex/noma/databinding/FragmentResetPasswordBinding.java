/*
 * Declares the reset-password screen's view references, its bindable ResetPasswordViewModel and
 * the factories that inflate or bind the layout. Callers get an instance from inflate or bind and
 * then pass a model to setViewModel. FragmentResetPasswordBindingImpl stores that model in
 * mViewModel, observes its values and pushes them into these views. The eleven view fields are
 * final and are set once by the protected constructor.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.resetpassword.ResetPasswordViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final ImageView ivResetPasswordIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * FragmentResetPasswordBindingImpl binds this field's text two-way to viewModel.password.
   */
  @NonNull
  public final TextInputEditText tieLoginEmail;

  /**
   * FragmentResetPasswordBindingImpl binds this field's text two-way to viewModel.confirmPassword.
   */
  @NonNull
  public final TextInputEditText tieLoginPassword;

  /**
   * FragmentResetPasswordBindingImpl shows the password-strength error here.
   */
  @NonNull
  public final CustomTextInputLayout tilLoginEmail;

  /**
   * FragmentResetPasswordBindingImpl shows the passwords-match error here.
   */
  @NonNull
  public final CustomTextInputLayout tilLoginPassword;

  @NonNull
  public final TextView tvResetPasswordHeader;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnResetPassword,
      Guideline btnStartGuideline, ConstraintLayout clResetPassword, ImageView ivResetPasswordIcon,
      ProgressBar progressBar, TextInputEditText tieLoginEmail, TextInputEditText tieLoginPassword,
      CustomTextInputLayout tilLoginEmail, CustomTextInputLayout tilLoginPassword,
      TextView tvResetPasswordHeader) {
    // The local field count sets how many observables the subclass can register.
    // FragmentResetPasswordBindingImpl passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnResetPassword = btnResetPassword;
    this.btnStartGuideline = btnStartGuideline;
    this.clResetPassword = clResetPassword;
    this.ivResetPasswordIcon = ivResetPasswordIcon;
    this.progressBar = progressBar;
    this.tieLoginEmail = tieLoginEmail;
    this.tieLoginPassword = tieLoginPassword;
    this.tilLoginEmail = tilLoginEmail;
    this.tilLoginPassword = tilLoginPassword;
    this.tvResetPasswordHeader = tvResetPasswordHeader;
  }

  /**
   * FragmentResetPasswordBindingImpl stores the model, marks the binding dirty and requests a
   * rebind, so the views reflect the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    // Returns the last model set, or null if setViewModel has not been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_reset_password, because that layout id
    // selects the binding class.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
