/*
 * Gives typed access to the start-date container and the day, month and year text views of the
 * spinner date picker layout. Static factories either inflate
 * R.layout.component_spinner_date_picker or bind an existing root of it. The short overloads
 * supply the default binding component and defer to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass extracts the four
 * views and stores them once through the protected constructor.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * View references for layout component_spinner_date_picker.
 */
public abstract class ComponentSpinnerDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnlStartDateComponent;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvDateYear;

  /**
   * Arguments arrive in slot order: container at 1, then day, month and year at 2 to 4.
   */
  protected ComponentSpinnerDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnlStartDateComponent, TextView tvDateDay, TextView tvDateMonth, TextView tvDateYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlStartDateComponent = lnlStartDateComponent;
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
    this.tvDateYear = tvDateYear;
  }

  @NonNull
  public static ComponentSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only contributes layout parameters; true also adds the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is picked by layout id, so this returns the registered subclass
    // instance.
    return ViewDataBinding.<ComponentSpinnerDatePickerBinding>inflateInternal(inflater, R.layout.component_spinner_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ComponentSpinnerDatePickerBinding>inflateInternal(inflater, R.layout.component_spinner_date_picker, null, false, component);
  }

  @NonNull
  public static ComponentSpinnerDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSpinnerDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for the root view of this layout; the binding found for it is cast to this type.
    return (ComponentSpinnerDatePickerBinding)bind(component, view, R.layout.component_spinner_date_picker);
  }
}
