/*
 * Declares the typed binding for the fragment_replace_air_filter_instruction_a layout and exposes
 * its instruction image and header text views as public fields. The static inflate overloads
 * either take an explicit binding component or fall back to DataBindingUtil's default component,
 * and every inflate path ends in inflateInternal with this layout id. bind wraps a view that is
 * already inflated instead of inflating a new one. A subclass supplies the binding logic through
 * the protected constructor, passing in the views it found.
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

public abstract class FragmentReplaceAirFilterInstructionABinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGhInstruction;

  @NonNull
  public final TextView tvGhInstructionHeader;

  protected FragmentReplaceAirFilterInstructionABinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGhInstruction, TextView tvGhInstructionHeader) {
    // _localFieldCount is the number of observed fields the subclass tracks. The shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGhInstruction = ivGhInstruction;
    this.tvGhInstructionHeader = tvGhInstructionHeader;
  }

  @NonNull
  public static FragmentReplaceAirFilterInstructionABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceAirFilterInstructionABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentReplaceAirFilterInstructionABinding>inflateInternal(inflater, R.layout.fragment_replace_air_filter_instruction_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplaceAirFilterInstructionABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceAirFilterInstructionABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentReplaceAirFilterInstructionABinding>inflateInternal(inflater, R.layout.fragment_replace_air_filter_instruction_a, null, false, component);
  }

  public static FragmentReplaceAirFilterInstructionABinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceAirFilterInstructionABinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view. The cast holds only if the view
    // came from this layout.
    return (FragmentReplaceAirFilterInstructionABinding)bind(component, view, R.layout.fragment_replace_air_filter_instruction_a);
  }
}
