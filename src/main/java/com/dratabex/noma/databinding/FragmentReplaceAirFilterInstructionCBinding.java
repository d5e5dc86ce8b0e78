/*
 * Declares the typed view references for the C instruction layout and the static factories that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id, and bind attaches to a view that is already inflated. The concrete
 * subclass supplies the image and the header through the protected constructor, and both fields
 * are final after that.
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

public abstract class FragmentReplaceAirFilterInstructionCBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGhInstruction;

  @NonNull
  public final TextView tvGhInstructionHeader;

  protected FragmentReplaceAirFilterInstructionCBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGhInstruction, TextView tvGhInstructionHeader) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    // FragmentReplaceAirFilterInstructionCBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGhInstruction = ivGhInstruction;
    this.tvGhInstructionHeader = tvGhInstructionHeader;
  }

  @NonNull
  public static FragmentReplaceAirFilterInstructionCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceAirFilterInstructionCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only if attachToRoot is true, and returns the
    // binding created for the layout.
    return ViewDataBinding.<FragmentReplaceAirFilterInstructionCBinding>inflateInternal(inflater, R.layout.fragment_replace_air_filter_instruction_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplaceAirFilterInstructionCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceAirFilterInstructionCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentReplaceAirFilterInstructionCBinding>inflateInternal(inflater, R.layout.fragment_replace_air_filter_instruction_c, null, false, component);
  }

  public static FragmentReplaceAirFilterInstructionCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceAirFilterInstructionCBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the layout id selects
    // which binding class is built.
    return (FragmentReplaceAirFilterInstructionCBinding)bind(component, view, R.layout.fragment_replace_air_filter_instruction_c);
  }
}
