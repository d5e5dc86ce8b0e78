/*
 * Declares the abstract binding for the fragment_shared_member_content layout. It holds final
 * references to the twelve views the layout exposes and to the bound MemberDetailViewModel, and it
 * offers static inflate and bind entry points. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this same layout id, so callers get back the
 * concrete subclass registered for that layout. setViewModel is left abstract, and that subclass
 * must implement it.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.member.detail.MemberDetailViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.dratabex.noma.ui.view.MemberPermissionComponent;
import com.dratabex.noma.ui.view.SpinnerDatePickerComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSharedMemberContentBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerDatePickerComponent contentEndDate;

  @NonNull
  public final SpinnerDatePickerComponent contentStartDate;

  @NonNull
  public final MemberPermissionComponent permissionComponent;

  @NonNull
  public final Switch switchEndDate;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieFirstName;

  @NonNull
  public final CustomTextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final Guideline topContentGuideline;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvPermissionsLabel;

  @NonNull
  public final TextView tvStartDateLabel;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it is null until
   * a model has been set.
   */
  @Bindable
  protected MemberDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers: 8 in the Impl, one
   * per onFieldChange case. The view arguments arrive already cast from the subclass's bindings
   * array and never change afterwards.
   */
  protected FragmentSharedMemberContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinnerDatePickerComponent contentEndDate,
      SpinnerDatePickerComponent contentStartDate, MemberPermissionComponent permissionComponent,
      Switch switchEndDate, TextInputEditText tieEmail, TextInputEditText tieFirstName,
      CustomTextInputLayout tilEmail, TextInputLayout tilFirstName, Guideline topContentGuideline,
      TextView tvEndDateLabel, TextView tvPermissionsLabel, TextView tvStartDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEndDate = contentEndDate;
    this.contentStartDate = contentStartDate;
    this.permissionComponent = permissionComponent;
    this.switchEndDate = switchEndDate;
    this.tieEmail = tieEmail;
    this.tieFirstName = tieFirstName;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.topContentGuideline = topContentGuideline;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvPermissionsLabel = tvPermissionsLabel;
    this.tvStartDateLabel = tvStartDateLabel;
  }

  public abstract void setViewModel(@Nullable MemberDetailViewModel viewModel);

  @Nullable
  public MemberDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added to
   * root, as LayoutInflater.inflate does.
   */
  @NonNull
  public static FragmentSharedMemberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedMemberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSharedMemberContentBinding>inflateInternal(inflater, R.layout.fragment_shared_member_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a container are
   * applied to the root view.
   */
  @NonNull
  public static FragmentSharedMemberContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedMemberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSharedMemberContentBinding>inflateInternal(inflater, R.layout.fragment_shared_member_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static FragmentSharedMemberContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedMemberContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSharedMemberContentBinding)bind(component, view, R.layout.fragment_shared_member_content);
  }
}
