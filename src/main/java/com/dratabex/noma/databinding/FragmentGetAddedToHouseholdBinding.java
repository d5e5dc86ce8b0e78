/*
 * Exposes a progress bar and a description text from the get-added-to-household layout as final
 * fields of a binding type. A concrete subclass supplies both views through the constructor. Each
 * inflate and bind entry point ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id. The overloads without a component fetch DataBindingUtil's default component and
 * then delegate to the deprecated overloads that take one.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout fragment_get_added_to_household.
 */
public abstract class FragmentGetAddedToHouseholdBinding extends ViewDataBinding {
  /**
   * Non-null once the constructor has run, because the annotation binds callers to pass a real
   * view.
   */
  @NonNull
  public final ProgressBar pbGetAddedToHousehold;

  @NonNull
  public final TextView tvSetupHouseholdGetAddedDescription;

  /**
   * Stores the two views exactly once; the count is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentGetAddedToHouseholdBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbGetAddedToHousehold, TextView tvSetupHouseholdGetAddedDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbGetAddedToHousehold = pbGetAddedToHousehold;
    this.tvSetupHouseholdGetAddedDescription = tvSetupHouseholdGetAddedDescription;
  }

  @NonNull
  public static FragmentGetAddedToHouseholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetAddedToHouseholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the root
    // view itself.
    return ViewDataBinding.<FragmentGetAddedToHouseholdBinding>inflateInternal(inflater, R.layout.fragment_get_added_to_household, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetAddedToHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetAddedToHouseholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view stays detached and gets no container layout
    // params.
    return ViewDataBinding.<FragmentGetAddedToHouseholdBinding>inflateInternal(inflater, R.layout.fragment_get_added_to_household, null, false, component);
  }

  @NonNull
  public static FragmentGetAddedToHouseholdBinding bind(@NonNull View view) {
    // Marked non-null, although the base bind result is cast without any check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetAddedToHouseholdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentGetAddedToHouseholdBinding)bind(component, view, R.layout.fragment_get_added_to_household);
  }
}
