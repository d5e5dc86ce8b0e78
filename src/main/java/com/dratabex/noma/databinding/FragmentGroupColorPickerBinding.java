/*
 * Declares the binding type for the group colour picker screen. It exposes the root
 * ConstraintLayout, the ColorPickerView, two header texts and an included recent-colours binding,
 * together with a bindable GroupColorPickerViewModel. The static factories inflate or bind
 * R.layout.fragment_group_color_picker and return the concrete subclass, which fills these fields
 * and implements setViewModel.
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
import com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel;

import top.defaults.colorpicker.ColorPickerView;

public abstract class FragmentGroupColorPickerBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, which is also the root passed to the constructor.
   */
  @NonNull
  public final ConstraintLayout clColorPicker;

  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * This is the binding object of the included recent-colours layout, not a view; its own view
   * model is set from this screen's model.
   */
  @NonNull
  public final ComponentGroupRecentColoursBinding includedRecentColoursComponent;

  @NonNull
  public final TextView tvColorPickerHeader;

  @NonNull
  public final TextView tvColorPickerSubHeader;

  @Bindable
  protected GroupColorPickerViewModel mViewModel;

  /**
   * Subclasses pass each view already located in the inflated tree; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentGroupColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColorPicker, ColorPickerView colorPicker,
      ComponentGroupRecentColoursBinding includedRecentColoursComponent, TextView tvColorPickerHeader,
      TextView tvColorPickerSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColorPicker = clColorPicker;
    this.colorPicker = colorPicker;
    this.includedRecentColoursComponent = includedRecentColoursComponent;
    this.tvColorPickerHeader = tvColorPickerHeader;
    this.tvColorPickerSubHeader = tvColorPickerSubHeader;
  }

  public abstract void setViewModel(@Nullable GroupColorPickerViewModel viewModel);

  @Nullable
  public GroupColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This inflates with no parent, so layout params declared on the XML root are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupColorPickerBinding>inflateInternal(inflater, R.layout.fragment_group_color_picker, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static FragmentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupColorPickerBinding>inflateInternal(inflater, R.layout.fragment_group_color_picker, root, attachToRoot, component);
  }

  /**
   * This wraps a view tree already inflated from fragment_group_color_picker instead of creating a
   * new one.
   */
  @NonNull
  public static FragmentGroupColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupColorPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentGroupColorPickerBinding)bind(component, view, R.layout.fragment_group_color_picker);
  }
}
