/*
 * Holds the views of the AC malfunction overlay (a support-call button, a heading text and an
 * offline icon) along with the DeviceACHisenseViewModel they bind to. inflate creates the layout
 * from R.layout.ac_device_malfunction_overlay and returns its binding. bind wraps a view that was
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default one, and the subclass supplies setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AcDeviceMalfunctionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallSupport;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected DeviceACHisenseViewModel mViewModel;

  protected AcDeviceMalfunctionOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCallSupport, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable DeviceACHisenseViewModel viewModel);

  @Nullable
  public DeviceACHisenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDeviceMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.ac_device_malfunction_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static AcDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view hierarchy itself.
    return ViewDataBinding.<AcDeviceMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.ac_device_malfunction_overlay, null, false, component);
  }

  public static AcDeviceMalfunctionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDeviceMalfunctionOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view whose root was inflated from
    // ac_device_malfunction_overlay, since bind resolves the binding by that layout id.
    return (AcDeviceMalfunctionOverlayBinding)bind(component, view, R.layout.ac_device_malfunction_overlay);
  }
}
