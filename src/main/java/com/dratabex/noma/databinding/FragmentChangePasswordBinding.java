/*
 * Binds the change-password screen's layout to a ChangePasswordViewModel. Every view in the layout
 * is kept in a public final field, and a concrete subclass moves data between the model and those
 * views. The static inflate overloads build the view tree from R.layout.fragment_change_password
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that has already
 * been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). getViewModel returns whatever the subclass's setViewModel
 * last stored in mViewModel.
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
import com.dratabex.noma.ui.account.ChangePasswordViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ImageView ivChangePasswordIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieCpwConfirmPassword;

  @NonNull
  public final TextInputEditText tieCpwNewPassword;

  @NonNull
  public final TextInputEditText tieCpwOldPassword;

  @NonNull
  public final CustomTextInputLayout tilCpwConfirmPassword;

  @NonNull
  public final CustomTextInputLayout tilCpwNewPassword;

  /**
   * The old-password wrapper is a plain TextInputLayout, unlike the new and confirm wrappers,
   * which are CustomTextInputLayout, so code that needs the custom type cannot treat the three the
   * same way.
   */
  @NonNull
  public final TextInputLayout tilCpwOldPassword;

  @NonNull
  public final TextView tvChangePasswordHeader;

  @NonNull
  public final TextView tvChangePasswordPasswordLabel;

  /**
   * Holds the current model, or null until setViewModel stores one; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. Each
   * view argument comes already resolved from the inflated tree and is stored as given.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChangePassword, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clChangePassword, ImageView ivChangePasswordIcon, ProgressBar progressBar,
      TextInputEditText tieCpwConfirmPassword, TextInputEditText tieCpwNewPassword,
      TextInputEditText tieCpwOldPassword, CustomTextInputLayout tilCpwConfirmPassword,
      CustomTextInputLayout tilCpwNewPassword, TextInputLayout tilCpwOldPassword,
      TextView tvChangePasswordHeader, TextView tvChangePasswordPasswordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clChangePassword = clChangePassword;
    this.ivChangePasswordIcon = ivChangePasswordIcon;
    this.progressBar = progressBar;
    this.tieCpwConfirmPassword = tieCpwConfirmPassword;
    this.tieCpwNewPassword = tieCpwNewPassword;
    this.tieCpwOldPassword = tieCpwOldPassword;
    this.tilCpwConfirmPassword = tilCpwConfirmPassword;
    this.tilCpwNewPassword = tilCpwNewPassword;
    this.tilCpwOldPassword = tilCpwOldPassword;
    this.tvChangePasswordHeader = tvChangePasswordHeader;
    this.tvChangePasswordPasswordLabel = tvChangePasswordPasswordLabel;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view comes back unattached, and root is used only to build
    // its layout params, as LayoutInflater defines.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload and supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root element is inflated without any
    // parent's layout params.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout's tree, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and this cast narrows it to
    // the change-password type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
