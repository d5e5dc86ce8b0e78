/*
 * Declares the offline overlay binding: three non-null view fields, a bindable ACGroupViewModel,
 * and static ways to create a binding. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the offline_overlay layout, using
 * DataBindingUtil's default component unless one is passed. setViewModel is left abstract so a
 * concrete subclass decides how a new model triggers rebinding.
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
import com.dratabex.noma.ui.device.acgroup.ACGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OfflineOverlayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  /**
   * Holds the model that setViewModel stores; getViewModel returns it as is and may be null before
   * one is set.
   */
  @Bindable
  protected ACGroupViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected OfflineOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleshoot = btnTroubleshoot;
    this.heading = heading;
    this.offlineIcon = offlineIcon;
  }

  public abstract void setViewModel(@Nullable ACGroupViewModel viewModel);

  @Nullable
  public ACGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates offline_overlay and returns its binding, cast to this type.
    return ViewDataBinding.<OfflineOverlayBinding>inflateInternal(inflater, R.layout.offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<OfflineOverlayBinding>inflateInternal(inflater, R.layout.offline_overlay, null, false, component);
  }

  @NonNull
  public static OfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from offline_overlay; the layout ID tells the base class
    // which binding to build.
    return (OfflineOverlayBinding)bind(component, view, R.layout.offline_overlay);
  }
}
