/*
 * Declares the typed holder for the login layout. Each view in it that has an id is a final field,
 * and the holder also keeps the LoginViewModel that the layout expressions read. The static
 * inflate and bind methods create an instance in one of two ways: by inflating
 * R.layout.fragment_login, or by attaching to a view that is already inflated. Both ways go
 * through ViewDataBinding, which builds the concrete subclass and hands it the views. setViewModel
 * is left abstract so that subclass can mark its state dirty and schedule a rebind. getViewModel
 * only reads the protected field that the subclass writes.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.login.LoginViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBiometricLogin;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLoginInputs;

  @NonNull
  public final ImageView ivNomaLogo;

  @NonNull
  public final LinearLayout llCtaAccount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlMainLogin;

  @NonNull
  public final ScrollView scvLogin;

  @NonNull
  public final TextInputEditText tieLoginEmail;

  @NonNull
  public final TextInputEditText tieLoginPassword;

  @NonNull
  public final CustomTextInputLayout tilLoginEmail;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  @NonNull
  public final TextView tvCheckHere;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHavingTroubles;

  @NonNull
  public final TextView tvLoginHeader;

  @NonNull
  public final View viewBottomDivider;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive already looked up, so this constructor only stores them. _localFieldCount tells
   * the base class how many observable slots to reserve for registrations.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBiometricLogin, MaterialButton btnCreateAccount, Guideline btnEndGuideline,
      MaterialButton btnLogin, Guideline btnStartGuideline, ConstraintLayout clLogin,
      ConstraintLayout clLoginInputs, ImageView ivNomaLogo, LinearLayout llCtaAccount,
      ProgressBar progressBar, ConstraintLayout rlMainLogin, ScrollView scvLogin,
      TextInputEditText tieLoginEmail, TextInputEditText tieLoginPassword,
      CustomTextInputLayout tilLoginEmail, TextInputLayout tilLoginPassword, TextView tvCheckHere,
      TextView tvForgotPassword, TextView tvHavingTroubles, TextView tvLoginHeader,
      View viewBottomDivider) {
    // The base constructor must run before the fields are assigned, because it ties this binding
    // to _root and sizes the registration slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiometricLogin = btnBiometricLogin;
    this.btnCreateAccount = btnCreateAccount;
    this.btnEndGuideline = btnEndGuideline;
    this.btnLogin = btnLogin;
    this.btnStartGuideline = btnStartGuideline;
    this.clLogin = clLogin;
    this.clLoginInputs = clLoginInputs;
    this.ivNomaLogo = ivNomaLogo;
    this.llCtaAccount = llCtaAccount;
    this.progressBar = progressBar;
    this.rlMainLogin = rlMainLogin;
    this.scvLogin = scvLogin;
    this.tieLoginEmail = tieLoginEmail;
    this.tieLoginPassword = tieLoginPassword;
    this.tilLoginEmail = tilLoginEmail;
    this.tilLoginPassword = tilLoginPassword;
    this.tvCheckHere = tvCheckHere;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHavingTroubles = tvHavingTroubles;
    this.tvLoginHeader = tvLoginHeader;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Implementations must store the model and request a rebind; a null model makes every expression
   * fall back to its default value.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the top view; the caller has to
    // add getRoot() to a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout for the returned binding to match its
    // fields.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
