/*
 * Holds the two radio buttons and their surrounding card for a garage door on/off selector, along
 * with the ExperienceActionsViewModel they are bound to. The concrete subclass implements
 * setViewModel and wires the buttons to the view model's door state. Instances come from inflate,
 * which creates the R.layout.device_gdo_state_selector hierarchy, or from bind, which wraps an
 * existing one. Overloads without a component forward to their counterparts using the default
 * component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;

public abstract class DeviceGdoStateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  /**
   * The field name is spelled cardToogle here, and code that uses this binding must refer to it by
   * that exact name.
   */
  @NonNull
  public final CardView cardToogle;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * The three views come from the subclass, which pulls them out of the array produced when it
   * maps the layout.
   */
  protected DeviceGdoStateSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnOff, RadioButton btnOn, CardView cardToogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.cardToogle = cardToogle;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceGdoStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGdoStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceGdoStateSelectorBinding>inflateInternal(inflater, R.layout.device_gdo_state_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceGdoStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGdoStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<DeviceGdoStateSelectorBinding>inflateInternal(inflater, R.layout.device_gdo_state_selector, null, false, component);
  }

  @NonNull
  public static DeviceGdoStateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGdoStateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than creating a new hierarchy.
    return (DeviceGdoStateSelectorBinding)bind(component, view, R.layout.device_gdo_state_selector);
  }
}
