/*
 * Abstract binding base for the color picker screen. It holds final references to the layout's
 * views and the included recent-colours binding, and a bindable view model that a subclass stores
 * through setViewModel. Its static inflate and bind factories all resolve to
 * fragment_experiences_color_picker through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel;
import com.google.android.material.button.MaterialButton;

import top.defaults.colorpicker.ColorPickerView;

public abstract class FragmentExperiencesColorPickerBinding extends ViewDataBinding {

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnSaveColor;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clColorPicker;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ExperiencesComponentRecentColoursBinding includedRecentColoursComponent;

  @NonNull
  public final TextView tvColorPickerHeader;

  @NonNull
  public final TextView tvColorPickerSubHeader;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel. It stays null until
   * set.
   */
  @Bindable
  protected ExperiencesColorPickerViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * tracks. The view arguments are stored unchanged.
   */
  protected FragmentExperiencesColorPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnSaveColor,
      Guideline btnStartGuideline, ConstraintLayout clColorPicker, ColorPickerView colorPicker,
      ExperiencesComponentRecentColoursBinding includedRecentColoursComponent,
      TextView tvColorPickerHeader, TextView tvColorPickerSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnSaveColor = btnSaveColor;
    this.btnStartGuideline = btnStartGuideline;
    this.clColorPicker = clColorPicker;
    this.colorPicker = colorPicker;
    this.includedRecentColoursComponent = includedRecentColoursComponent;
    this.tvColorPickerHeader = tvColorPickerHeader;
    this.tvColorPickerSubHeader = tvColorPickerSubHeader;
  }

  public abstract void setViewModel(@Nullable ExperiencesColorPickerViewModel viewModel);

  @Nullable
  public ExperiencesColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExperiencesColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the overload taking a component does with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExperiencesColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperiencesColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentExperiencesColorPickerBinding>inflateInternal(inflater, R.layout.fragment_experiences_color_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentExperiencesColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentExperiencesColorPickerBinding>inflateInternal(inflater, R.layout.fragment_experiences_color_picker, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentExperiencesColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperiencesColorPickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws if the view was inflated from a layout whose binding is not this class.
    return (FragmentExperiencesColorPickerBinding)bind(bindingComponent, view, R.layout.fragment_experiences_color_picker);
  }
}
