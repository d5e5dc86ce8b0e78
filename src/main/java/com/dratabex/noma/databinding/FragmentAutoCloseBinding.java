/*
 * Declares typed view references for the fragment_auto_close layout and the static entry points
 * that inflate that layout or bind an already inflated view. Every factory ends in the data
 * binding library's inflateInternal or bind with R.layout.fragment_auto_close. The object returned
 * is the concrete subclass the library maps to that layout. The fields are final and are assigned
 * once in the constructor.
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

public abstract class FragmentAutoCloseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clSettingAutoCloseGdoDevice;

  @NonNull
  public final ImageView ivSettingGdoAutoClose;

  @NonNull
  public final TextView tvGdoAutoCloseDeviceTitle;

  @NonNull
  public final TextView tvTitleGdoSettingsAutoClose;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks; the subclass casts the view arguments before passing them in.
   */
  protected FragmentAutoCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clSettingAutoCloseGdoDevice, ImageView ivSettingGdoAutoClose,
      TextView tvGdoAutoCloseDeviceTitle, TextView tvTitleGdoSettingsAutoClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clSettingAutoCloseGdoDevice = clSettingAutoCloseGdoDevice;
    this.ivSettingGdoAutoClose = ivSettingGdoAutoClose;
    this.tvGdoAutoCloseDeviceTitle = tvGdoAutoCloseDeviceTitle;
    this.tvTitleGdoSettingsAutoClose = tvTitleGdoSettingsAutoClose;
  }

  @NonNull
  public static FragmentAutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentAutoCloseBinding>inflateInternal(inflater, R.layout.fragment_auto_close, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentAutoCloseBinding>inflateInternal(inflater, R.layout.fragment_auto_close, null, false, component);
  }

  @NonNull
  public static FragmentAutoCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used for rare cases and prefer using {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static FragmentAutoCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_auto_close layout; the cast relies on the
    // library returning a binding of this type.
    return (FragmentAutoCloseBinding)bind(component, view, R.layout.fragment_auto_close);
  }
}
