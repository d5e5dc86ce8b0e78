/*
 * Abstract data-binding base for fragment_instruction. It holds two view references, an image and
 * a header text, and declares no bindable variable. Its static factories inflate the layout or
 * wrap an existing root view. The overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads, which pass the layout id to ViewDataBinding so
 * the library builds the concrete binding.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.fragment_instruction; the subclass does the binding work.
 */
public abstract class FragmentInstructionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGhInstruction;

  @NonNull
  public final android.widget.TextView tvGhInstructionHeader;

  /**
   * The subclass locates both views in the inflated layout and passes 0 as the local field count,
   * since nothing observable is bound.
   */
  protected FragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGhInstruction, android.widget.TextView tvGhInstructionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGhInstruction = ivGhInstruction;
    this.tvGhInstructionHeader = tvGhInstructionHeader;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it, as with LayoutInflater.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the view detached, for the caller to add.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, null, false, component);
  }

  public static FragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_instruction. The layout id selects the
    // binding class before the cast.
    return (FragmentInstructionBinding)bind(component, view, R.layout.fragment_instruction);
  }
}
