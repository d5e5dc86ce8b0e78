/*
 * Declares the typed view holder for the fragment_add_first_device layout. It exposes eight views
 * as final fields and has no bound variables. The static inflate and bind overloads fill in the
 * default component from DataBindingUtil, then hand off to ViewDataBinding.inflateInternal or bind
 * with this layout id, which return the concrete subclass cast to this type.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAddFirstDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFirstDeviceNext;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clAddFirstDevice;

  @NonNull
  public final ImageView ivAddFirstDeviceIcon;

  @NonNull
  public final TextView tvAddFirstDeviceFirstNote;

  @NonNull
  public final TextView tvAddFirstDeviceHeader;

  @NonNull
  public final TextView tvAddFirstDeviceSubHeader;

  /**
   * Stores the views the subclass pulled from the layout; _localFieldCount is how many observed
   * fields the subclass tracks.
   */
  protected FragmentAddFirstDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddFirstDeviceNext, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clAddFirstDevice, ImageView ivAddFirstDeviceIcon,
      TextView tvAddFirstDeviceFirstNote, TextView tvAddFirstDeviceHeader,
      TextView tvAddFirstDeviceSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFirstDeviceNext = btnAddFirstDeviceNext;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clAddFirstDevice = clAddFirstDevice;
    this.ivAddFirstDeviceIcon = ivAddFirstDeviceIcon;
    this.tvAddFirstDeviceFirstNote = tvAddFirstDeviceFirstNote;
    this.tvAddFirstDeviceHeader = tvAddFirstDeviceHeader;
    this.tvAddFirstDeviceSubHeader = tvAddFirstDeviceSubHeader;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  public static FragmentAddFirstDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFirstDeviceBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_add_first_device.
    return ViewDataBinding.<FragmentAddFirstDeviceBinding>inflateInternal(inflater, R.layout.fragment_add_first_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned detached.
   */
  public static FragmentAddFirstDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFirstDeviceBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFirstDeviceBinding>inflateInternal(inflater, R.layout.fragment_add_first_device, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddFirstDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFirstDeviceBinding bind(View view, @Nullable Object component) {
    // The cast holds because the layout id selects the matching binding class.
    return (FragmentAddFirstDeviceBinding)bind(component, view, R.layout.fragment_add_first_device);
  }
}
