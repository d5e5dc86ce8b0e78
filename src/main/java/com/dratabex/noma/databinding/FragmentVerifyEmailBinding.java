/*
 * Declares typed handles to the views of the fragment_verify_email layout, a slot for a
 * VerifyEmailViewModel, and static entry points that inflate or bind that layout. Each inflate or
 * bind overload without a component argument passes DataBindingUtil's default component to its
 * sibling that takes one. That sibling hands the layout resource to ViewDataBinding. The
 * constructor only stores the views it is given, while the subclass finds them and binds values
 * into them, including the abstract setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton btnCompleteVerification;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnResendCode;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clSignUpConfirmation;

  @NonNull
  public final CustomTextInputLayout edtVerificationCode;

  @NonNull
  public final ImageView ivSignUpConfirmationIcon;

  @NonNull
  public final LinearLayout llCtaAccount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieVerificationCode;

  @NonNull
  public final TextView tvExperiencingIssues;

  @NonNull
  public final TextView tvTroubleshoot;

  @NonNull
  public final TextView tvVerifyEmailHeader;

  @NonNull
  public final TextView tvVerifyEmailSubtitle1;

  @NonNull
  public final TextView tvVerifyEmailSubtitle2;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it as is, so it reads
   * null until a view model has been set.
   */
  @Bindable
  protected VerifyEmailViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its slots for observed fields (the
   * subclass passes 3); each view argument is stored once in a final field and is never
   * reassigned.
   */
  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, MaterialButton btnCompleteVerification, Guideline btnEndGuideline,
      MaterialButton btnResendCode, Guideline btnStartGuideline, ConstraintLayout clSignUpConfirmation,
      CustomTextInputLayout edtVerificationCode, ImageView ivSignUpConfirmationIcon,
      LinearLayout llCtaAccount, ProgressBar progressBar, TextInputEditText tieVerificationCode,
      TextView tvExperiencingIssues, TextView tvTroubleshoot, TextView tvVerifyEmailHeader,
      TextView tvVerifyEmailSubtitle1, TextView tvVerifyEmailSubtitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnCompleteVerification = btnCompleteVerification;
    this.btnEndGuideline = btnEndGuideline;
    this.btnResendCode = btnResendCode;
    this.btnStartGuideline = btnStartGuideline;
    this.clSignUpConfirmation = clSignUpConfirmation;
    this.edtVerificationCode = edtVerificationCode;
    this.ivSignUpConfirmationIcon = ivSignUpConfirmationIcon;
    this.llCtaAccount = llCtaAccount;
    this.progressBar = progressBar;
    this.tieVerificationCode = tieVerificationCode;
    this.tvExperiencingIssues = tvExperiencingIssues;
    this.tvTroubleshoot = tvTroubleshoot;
    this.tvVerifyEmailHeader = tvVerifyEmailHeader;
    this.tvVerifyEmailSubtitle1 = tvVerifyEmailSubtitle1;
    this.tvVerifyEmailSubtitle2 = tvVerifyEmailSubtitle2;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind; null is
   * accepted, and the bound values then fall back to their defaults.
   */
  public abstract void setViewModel(@Nullable VerifyEmailViewModel viewModel);

  @Nullable
  public VerifyEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters for the inflated tree; the tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_verify_email and returns the binding for it,
    // typed as this class.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_verify_email, since the lookup below
    // is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
  }
}
