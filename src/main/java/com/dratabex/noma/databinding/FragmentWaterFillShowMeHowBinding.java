/*
 * Abstract binding for the water-fill show-me-how layout; it exposes no view fields, only the root
 * view it inherits. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls into
 * ViewDataBinding with R.layout.fragment_water_fill_show_me_how and casts the result to this type.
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

public abstract class FragmentWaterFillShowMeHowBinding extends ViewDataBinding {
  protected FragmentWaterFillShowMeHowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // localFieldCount is passed through unchanged; FragmentWaterFillShowMeHowBindingImpl supplies
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentWaterFillShowMeHowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for best result.
   */
  @Deprecated
  @NonNull
  public static FragmentWaterFillShowMeHowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWaterFillShowMeHowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water_fill_show_me_how, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterFillShowMeHowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for best result.
   */
  @Deprecated
  @NonNull
  public static FragmentWaterFillShowMeHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, whose root layout params are
    // not resolved against any parent.
    return (FragmentWaterFillShowMeHowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water_fill_show_me_how, null, false, component);
  }

  public static FragmentWaterFillShowMeHowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for best result.
   */
  @Deprecated
  public static FragmentWaterFillShowMeHowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentWaterFillShowMeHowBinding)bind(component, view, R.layout.fragment_water_fill_show_me_how);
  }
}
