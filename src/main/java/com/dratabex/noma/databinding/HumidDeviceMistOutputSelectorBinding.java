/*
 * Holds typed handles to the mist-output selector layout's three radio buttons (high, low, medium)
 * and their card, plus the ExperienceActionsViewModel slot the layout binds to. Static inflate and
 * bind factories create or attach an instance for the humid_device_mist_output_selector layout.
 * The forms without a component fetch the default one and hand it to the deprecated forms. All
 * rebinding and click handling lives in the concrete class, which supplies setViewModel.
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

public abstract class HumidDeviceMistOutputSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnHigh;

  @NonNull
  public final RadioButton btnLow;

  @NonNull
  public final RadioButton btnMedium;

  @NonNull
  public final CardView cardToogle;

  /**
   * Null until a view model is set; while null, the concrete class skips its reads and ignores
   * taps on all three buttons.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * The four views come already found in the inflated tree; the field count is handed to the base
   * class for tracking observed fields.
   */
  protected HumidDeviceMistOutputSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnHigh, RadioButton btnLow, RadioButton btnMedium,
      CardView cardToogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHigh = btnHigh;
    this.btnLow = btnLow;
    this.btnMedium = btnMedium;
    this.cardToogle = cardToogle;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HumidDeviceMistOutputSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidDeviceMistOutputSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is left
    // unattached.
    return ViewDataBinding.<HumidDeviceMistOutputSelectorBinding>inflateInternal(inflater, R.layout.humid_device_mist_output_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HumidDeviceMistOutputSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HumidDeviceMistOutputSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<HumidDeviceMistOutputSelectorBinding>inflateInternal(inflater, R.layout.humid_device_mist_output_selector, null, false, component);
  }

  public static HumidDeviceMistOutputSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumidDeviceMistOutputSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the cast depends on the base bind returning the
    // binding class registered for it.
    return (HumidDeviceMistOutputSelectorBinding)bind(component, view, R.layout.humid_device_mist_output_selector);
  }
}
