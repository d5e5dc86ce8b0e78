/*
 * Gives typed access to the instruction image and header text of
 * fragment_google_home_instruciton_c. Instances come either from inflating that layout or from
 * wrapping a view already inflated from it. Each inflate or bind overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout
 * id to ViewDataBinding.inflateInternal or bind to build the binding, whose constructor stores the
 * two views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout fragment_google_home_instruciton_c.
 */
public abstract class FragmentGoogleHomeInstrucitonCBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for it; being final, it stays the
   * same view for the life of this binding.
   */
  @NonNull
  public final ImageView ivGhInstruction;

  @NonNull
  public final TextView tvGhInstructionHeader;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentGoogleHomeInstrucitonCBindingImpl passes 0, since it observes nothing.
   */
  protected FragmentGoogleHomeInstrucitonCBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGhInstruction, TextView tvGhInstructionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGhInstruction = ivGhInstruction;
    this.tvGhInstructionHeader = tvGhInstructionHeader;
  }

  @NonNull
  public static FragmentGoogleHomeInstrucitonCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and the call still goes through to the deprecated
    // overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleHomeInstrucitonCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleHomeInstrucitonCBinding>inflateInternal(inflater, R.layout.fragment_google_home_instruciton_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoogleHomeInstrucitonCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleHomeInstrucitonCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root comes back detached and without its parent-dependent layout
    // attributes applied, so the caller must add it to a container.
    return ViewDataBinding.<FragmentGoogleHomeInstrucitonCBinding>inflateInternal(inflater, R.layout.fragment_google_home_instruciton_c, null, false, component);
  }

  @NonNull
  public static FragmentGoogleHomeInstrucitonCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleHomeInstrucitonCBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoogleHomeInstrucitonCBinding)bind(component, view, R.layout.fragment_google_home_instruciton_c);
  }
}
