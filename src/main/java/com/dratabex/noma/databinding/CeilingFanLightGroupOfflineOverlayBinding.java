/*
 * Declares the data-bound offline overlay for a ceiling fan light group. It exposes the
 * troubleshoot button, the heading and the offline icon, and holds a CeilingFanLightGroupViewModel
 * that only a concrete subclass can store, through the abstract setViewModel. All inflate
 * overloads go through ViewDataBinding's inflateInternal with this overlay's layout id, and both
 * bind overloads go through the base bind with that same id. The default binding component is used
 * unless a deprecated overload is given one.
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
import com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CeilingFanLightGroupOfflineOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Protected so that the subclass's setViewModel can assign it; getViewModel returns null until
   * that happens.
   */
  @Bindable
  protected CeilingFanLightGroupViewModel mViewModel;

  /**
   * The three views arrive already located, and the field count tells the base class how many
   * observables the subclass watches.
   */
  protected CeilingFanLightGroupOfflineOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable CeilingFanLightGroupViewModel viewModel);

  @Nullable
  public CeilingFanLightGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CeilingFanLightGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the overlay to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeilingFanLightGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CeilingFanLightGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.ceiling_fan_light_group_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static CeilingFanLightGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeilingFanLightGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the overlay comes back unattached and the caller
    // must add getRoot to a hierarchy.
    return ViewDataBinding.<CeilingFanLightGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.ceiling_fan_light_group_offline_overlay, null, false, component);
  }

  public static CeilingFanLightGroupOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CeilingFanLightGroupOfflineOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this overlay's layout; the base bind chooses the binding by
    // layout id, and the cast narrows its result.
    return (CeilingFanLightGroupOfflineOverlayBinding)bind(component, view, R.layout.ceiling_fan_light_group_offline_overlay);
  }
}
