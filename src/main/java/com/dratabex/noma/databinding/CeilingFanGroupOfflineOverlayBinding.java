/*
 * Declares the data-bound offline overlay for a ceiling fan group. It offers the troubleshoot
 * button, the heading and the offline icon as fields, along with a CeilingFanMainGroupViewModel
 * that a concrete subclass assigns in setViewModel. The inflate and bind overloads all delegate to
 * ViewDataBinding with this overlay's layout id. The non-deprecated ones supply DataBindingUtil's
 * default component, and the deprecated ones take an explicit component.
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
import com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CeilingFanGroupOfflineOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Null until setViewModel runs; getViewModel returns it as is, and the subclass reads it when
   * the button is clicked.
   */
  @Bindable
  protected CeilingFanMainGroupViewModel mViewModel;

  /**
   * Passes the tracked-field count to the base class and keeps the three views the subclass has
   * already located.
   */
  protected CeilingFanGroupOfflineOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable CeilingFanMainGroupViewModel viewModel);

  @Nullable
  public CeilingFanMainGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CeilingFanGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the overlay joins root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeilingFanGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CeilingFanGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.ceiling_fan_group_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static CeilingFanGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeilingFanGroupOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of getRoot to the caller.
    return ViewDataBinding.<CeilingFanGroupOfflineOverlayBinding>inflateInternal(inflater, R.layout.ceiling_fan_group_offline_overlay, null, false, component);
  }

  public static CeilingFanGroupOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CeilingFanGroupOfflineOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this overlay's layout; otherwise the cast or the base bind fails.
    return (CeilingFanGroupOfflineOverlayBinding)bind(component, view, R.layout.ceiling_fan_group_offline_overlay);
  }
}
