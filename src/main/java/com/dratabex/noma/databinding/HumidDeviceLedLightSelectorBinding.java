/*
 * Holds typed handles to the LED-light selector layout's two radio buttons and its card, plus the
 * ExperienceActionsViewModel slot that the layout binds to. The static inflate and bind factories
 * create or attach an instance for the humid_device_led_light_selector layout. The shorter forms
 * pass the default binding component to the deprecated forms that take one. The concrete class
 * supplies setViewModel and all rebinding and click handling.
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

public abstract class HumidDeviceLedLightSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToogle;

  /**
   * Stays null until a view model is set; while it is null, the concrete class skips its reads and
   * ignores clicks.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; the field count goes to the base class,
   * which tracks that many observed fields.
   */
  protected HumidDeviceLedLightSelectorBinding(Object _bindingComponent, View _root,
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
  public static HumidDeviceLedLightSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidDeviceLedLightSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<HumidDeviceLedLightSelectorBinding>inflateInternal(inflater, R.layout.humid_device_led_light_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HumidDeviceLedLightSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidDeviceLedLightSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<HumidDeviceLedLightSelectorBinding>inflateInternal(inflater, R.layout.humid_device_led_light_selector, null, false, component);
  }

  public static HumidDeviceLedLightSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidDeviceLedLightSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the base bind returning this
    // layout's binding class.
    return (HumidDeviceLedLightSelectorBinding)bind(component, view, R.layout.humid_device_led_light_selector);
  }
}
