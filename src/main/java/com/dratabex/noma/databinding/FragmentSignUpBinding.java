/*
 * Holds typed references to the views of the sign-up layout and to a bindable SignUpViewModel, and
 * offers static factories that inflate or bind that layout. Each factory funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_sign_up, using
 * DataBindingUtil's default component when the caller gives none. The subclass supplies
 * setViewModel and the array of looked-up views that fills the constructor's arguments, so field
 * order here and slot order there must agree.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.signup.SignUpViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSignUp;

  @NonNull
  public final TextInputEditText edtSignUpConfirmPassword;

  @NonNull
  public final TextInputEditText edtSignUpEmail;

  @NonNull
  public final TextInputEditText edtSignUpFirstName;

  @NonNull
  public final TextInputEditText edtSignUpLastName;

  @NonNull
  public final TextInputEditText edtSignUpPassword;

  @NonNull
  public final MaterialButton mbSignUpButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextInputLayout tilSignUpConfirmPassword;

  @NonNull
  public final CustomTextInputLayout tilSignUpEmail;

  @NonNull
  public final TextInputLayout tilSignUpFirstName;

  @NonNull
  public final TextInputLayout tilSignUpLastName;

  @NonNull
  public final CustomTextInputLayout tilSignUpPassword;

  @NonNull
  public final TextView tvSignUpHeader;

  @NonNull
  public final TextView tvSignUpPasswordLabel;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the binding can register at once.
   * The views are stored exactly as passed, so callers must supply them in the declared parameter
   * order or fields end up holding the wrong views.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignUp, TextInputEditText edtSignUpConfirmPassword,
      TextInputEditText edtSignUpEmail, TextInputEditText edtSignUpFirstName,
      TextInputEditText edtSignUpLastName, TextInputEditText edtSignUpPassword,
      MaterialButton mbSignUpButton, ProgressBar progressBar,
      CustomTextInputLayout tilSignUpConfirmPassword, CustomTextInputLayout tilSignUpEmail,
      TextInputLayout tilSignUpFirstName, TextInputLayout tilSignUpLastName,
      CustomTextInputLayout tilSignUpPassword, TextView tvSignUpHeader, TextView tvSignUpPasswordLabel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignUp = clSignUp;
    this.edtSignUpConfirmPassword = edtSignUpConfirmPassword;
    this.edtSignUpEmail = edtSignUpEmail;
    this.edtSignUpFirstName = edtSignUpFirstName;
    this.edtSignUpLastName = edtSignUpLastName;
    this.edtSignUpPassword = edtSignUpPassword;
    this.mbSignUpButton = mbSignUpButton;
    this.progressBar = progressBar;
    this.tilSignUpConfirmPassword = tilSignUpConfirmPassword;
    this.tilSignUpEmail = tilSignUpEmail;
    this.tilSignUpFirstName = tilSignUpFirstName;
    this.tilSignUpLastName = tilSignUpLastName;
    this.tilSignUpPassword = tilSignUpPassword;
    this.tvSignUpHeader = tvSignUpHeader;
    this.tvSignUpPasswordLabel = tvSignUpPasswordLabel;
  }

  /**
   * Abstract so the implementation can raise its dirty flag and request a rebind along with
   * storing the value; null is accepted and unbinds the view model.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; root acts as the parent for layout params and is
   * attached to only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded as-is to inflateInternal together with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned view is detached and has
   * no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind returning the binding for R.layout.fragment_sign_up,
   * the layout id it is given; passing a view of another layout breaks that assumption.
   */
  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
