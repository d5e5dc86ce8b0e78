/*
 * Gives typed access to the two views of the fragment_google_home_instruciton_e layout, an image
 * and a header text. It builds that access either by inflating the layout or by binding a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class exposes no variables, so a binding only holds
 * view references.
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

public abstract class FragmentGoogleHomeInstrucitonEBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGhInstruction;

  @NonNull
  public final TextView tvGhInstructionHeader;

  /**
   * Receives the views already found by the concrete subclass and stores them once; the fields are
   * final, so the references never change for the life of the binding.
   */
  protected FragmentGoogleHomeInstrucitonEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGhInstruction, TextView tvGhInstructionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGhInstruction = ivGhInstruction;
    this.tvGhInstructionHeader = tvGhInstructionHeader;
  }

  @NonNull
  public static FragmentGoogleHomeInstrucitonEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated layout is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleHomeInstrucitonEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleHomeInstrucitonEBinding>inflateInternal(
        inflater, R.layout.fragment_google_home_instruciton_e, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoogleHomeInstrucitonEBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without a container's layout
    // parameters; the caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleHomeInstrucitonEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleHomeInstrucitonEBinding>inflateInternal(
        inflater, R.layout.fragment_google_home_instruciton_e, null, false, component);
  }

  @NonNull
  public static FragmentGoogleHomeInstrucitonEBinding bind(@NonNull View view) {
    // Meant for a view inflated from this same layout, since the four-argument form casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleHomeInstrucitonEBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGoogleHomeInstrucitonEBinding)bind(component, view, R.layout.fragment_google_home_instruciton_e);
  }
}
