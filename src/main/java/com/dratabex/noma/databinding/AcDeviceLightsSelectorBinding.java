/*
 * Holds the views of the lights on/off selector layout (two radio buttons inside a card) and the
 * view model they bind to. The static inflate methods create the layout from
 * R.layout.ac_device_lights_selector and return its binding. bind wraps a view that was already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default one,
 * and the concrete subclass supplies setViewModel and keeps the views in step with the model.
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

public abstract class AcDeviceLightsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnOff;

  @NonNull
  public final RadioButton btnOn;

  @NonNull
  public final CardView cardToogle;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  protected AcDeviceLightsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnOff, RadioButton btnOn, CardView cardToogle) {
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
  public static AcDeviceLightsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload; attachToRoot decides
    // whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceLightsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDeviceLightsSelectorBinding>inflateInternal(inflater, R.layout.ac_device_lights_selector, root, attachToRoot, component);
  }

  @NonNull
  public static AcDeviceLightsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceLightsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<AcDeviceLightsSelectorBinding>inflateInternal(inflater, R.layout.ac_device_lights_selector, null, false, component);
  }

  public static AcDeviceLightsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDeviceLightsSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view whose root was inflated from ac_device_lights_selector,
    // since bind resolves the binding by that layout id.
    return (AcDeviceLightsSelectorBinding)bind(component, view, R.layout.ac_device_lights_selector);
  }
}
