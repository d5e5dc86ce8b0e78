/*
 * Holds typed handles to the mist-temperature selector layout's off and on radio buttons and their
 * card, plus the ExperienceActionsViewModel slot the layout binds to. Static inflate and bind
 * factories produce an instance for the humid_device_mist_temp_selector layout. The forms without
 * a component delegate to the deprecated forms with the default binding component. A concrete
 * class implements setViewModel and the binding work.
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

public abstract class HumidDeviceMistTempSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToggle;

  /**
   * Remains null until setViewModel stores one; callers read it back through getViewModel.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * Receives the views already located in the inflated tree and passes the observed-field count on
   * to the base class.
   */
  protected HumidDeviceMistTempSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnOff, RadioButton btnOn, CardView cardToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.cardToggle = cardToggle;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HumidDeviceMistTempSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidDeviceMistTempSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<HumidDeviceMistTempSelectorBinding>inflateInternal(inflater, R.layout.humid_device_mist_temp_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HumidDeviceMistTempSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidDeviceMistTempSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached for the caller to place.
    return ViewDataBinding.<HumidDeviceMistTempSelectorBinding>inflateInternal(inflater, R.layout.humid_device_mist_temp_selector, null, false, component);
  }

  public static HumidDeviceMistTempSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidDeviceMistTempSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be this layout's root; the cast assumes the base bind returns the matching
    // binding class.
    return (HumidDeviceMistTempSelectorBinding)bind(component, view, R.layout.humid_device_mist_temp_selector);
  }
}
