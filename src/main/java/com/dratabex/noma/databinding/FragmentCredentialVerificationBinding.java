/*
 * Declares the binding for the credential-verification layout: it stores final references to seven
 * views, holds the bindable VerificationViewModel, and provides static factories that inflate or
 * bind R.layout.fragment_credential_verification through ViewDataBinding. A subclass supplies
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.verification.VerificationViewModel;

public abstract class FragmentCredentialVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView connectivity;

  @NonNull
  public final TextView internetPart1;

  @NonNull
  public final TextView internetPart2;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel returns it as is.
   */
  @Bindable
  protected VerificationViewModel mViewModel;

  protected FragmentCredentialVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView connectivity, TextView internetPart1,
      TextView internetPart2, ImageView noInternetImage, ProgressBar progressBar, TextView title) {
    // _localFieldCount is the number of observable fields the subclass may register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.connectivity = connectivity;
    this.internetPart1 = internetPart1;
    this.internetPart2 = internetPart2;
    this.noInternetImage = noInternetImage;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCredentialVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialVerificationBinding>inflateInternal(inflater, R.layout.fragment_credential_verification, null, false, component);
  }

  @NonNull
  public static FragmentCredentialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialVerificationBinding>inflateInternal(inflater, R.layout.fragment_credential_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCredentialVerificationBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCredentialVerificationBinding)bind(component, view, R.layout.fragment_credential_verification);
  }
}
