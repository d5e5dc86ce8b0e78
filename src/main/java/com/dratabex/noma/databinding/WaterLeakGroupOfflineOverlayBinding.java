/*
 * Declares the view fields and the view model slot for the water leak sensor group offline overlay
 * layout, and offers ways to create a binding for it. Overloads without a component supply
 * DataBindingUtil's default one and forward to the overloads that take it. Those overloads pass
 * the layout id water_leak_group_offline_overlay to ViewDataBinding. The view model is held in
 * mViewModel and is written only through the abstract setViewModel.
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
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class WaterLeakGroupOfflineOverlayBinding extends ViewDataBinding {
  /**
   * Subclasses pass the three views in this order, plus the number of observables they watch.
   */
  protected WaterLeakGroupOfflineOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading,
      ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public final MaterialButton btnTroubleshoot;

  public final TextView heading;

  public final ImageView offlineIcon;

  @Bindable
  protected WaterLeakSensorGroupViewModel mViewModel;

  public abstract void setViewModel(@Nullable WaterLeakSensorGroupViewModel viewModel);

  @Nullable
  public WaterLeakSensorGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WaterLeakGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterLeakGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterLeakGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.water_leak_group_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static WaterLeakGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterLeakGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // hierarchy.
    return ViewDataBinding.<WaterLeakGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.water_leak_group_offline_overlay, null, false, component);
  }

  public static WaterLeakGroupOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterLeakGroupOfflineOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating one.
    return (WaterLeakGroupOfflineOverlayBinding)bind(component, view, R.layout.water_leak_group_offline_overlay);
  }
}
