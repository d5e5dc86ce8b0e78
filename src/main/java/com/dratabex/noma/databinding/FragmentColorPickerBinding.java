/*
 * Declares the binding surface for the color picker layout. It exposes public handles to the
 * container, the picker view, two header texts and the included recent-colours binding, plus a
 * bindable view model whose setter a subclass supplies. Static inflate and bind helpers create
 * instances from R.layout.fragment_color_picker; the shorter overloads pass the default binding
 * component to the longer ones.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel;

import top.defaults.colorpicker.ColorPickerView;

public abstract class FragmentColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColorPicker;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ComponentRecentColoursBinding includedRecentColoursComponent;

  @NonNull
  public final TextView tvColorPickerHeader;

  @NonNull
  public final TextView tvColorPickerSubHeader;

  /**
   * Written through the subclass's setViewModel; getViewModel returns it and may return null.
   */
  @Bindable
  protected ColorPickerViewModel mViewModel;

  /**
   * Subclasses pass views they have already located; the local field count tells the base class
   * how many observables the subclass watches.
   */
  protected FragmentColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColorPicker, ColorPickerView colorPicker,
      ComponentRecentColoursBinding includedRecentColoursComponent, TextView tvColorPickerHeader,
      TextView tvColorPickerSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColorPicker = clColorPicker;
    this.colorPicker = colorPicker;
    this.includedRecentColoursComponent = includedRecentColoursComponent;
    this.tvColorPickerHeader = tvColorPickerHeader;
    this.tvColorPickerSubHeader = tvColorPickerSubHeader;
  }

  public abstract void setViewModel(@Nullable ColorPickerViewModel viewModel);

  @Nullable
  public ColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorPickerBinding>inflateInternal(inflater, R.layout.fragment_color_picker, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container's layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorPickerBinding>inflateInternal(inflater, R.layout.fragment_color_picker, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the overload below assumes the view came
   * from R.layout.fragment_color_picker.
   */
  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColorPickerBinding)bind(component, view, R.layout.fragment_color_picker);
  }
}
