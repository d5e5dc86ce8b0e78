/*
 * Exposes the agree and disagree buttons and the links text of the user agreement layout as typed
 * fields, along with the ways to get a binding for that layout. The inflate overloads all reach
 * inflateInternal with R.layout.fragment_user_agreement, and bind wraps a view already inflated
 * from it. The Impl subclass supplies the views through the constructor.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout fragment_user_agreement.
 */
public abstract class FragmentUserAgreementBinding extends ViewDataBinding {
  /**
   * Agree button, found by id mb_user_agreement_agree; this binding attaches no listener to it, so
   * click handling is left to the caller.
   */
  @NonNull
  public final MaterialButton mbUserAgreementAgree;

  @NonNull
  public final MaterialButton mbUserAgreementDisagree;

  /**
   * Text view found by id tv_user_agreement_links; nothing in this binding sets its text or link
   * handling.
   */
  @NonNull
  public final TextView tvUserAgreementLinks;

  /**
   * The fields are final and set only here, so each binding keeps the same three views for its
   * lifetime.
   */
  protected FragmentUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton mbUserAgreementAgree, MaterialButton mbUserAgreementDisagree, TextView tvUserAgreementLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbUserAgreementAgree = mbUserAgreementAgree;
    this.mbUserAgreementDisagree = mbUserAgreementDisagree;
    this.tvUserAgreementLinks = tvUserAgreementLinks;
  }

  /**
   * Resolves the default component and delegates to the four-argument form.
   */
  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAgreementBinding>inflateInternal(inflater, R.layout.fragment_user_agreement, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAgreementBinding>inflateInternal(inflater, R.layout.fragment_user_agreement, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserAgreementBinding)bind(component, view, R.layout.fragment_user_agreement);
  }
}
