/*
 * Holds the nine id-bearing views of the fragment_create_new_group_devices layout, namely three
 * guidelines, a title container, the continue button, the device RecyclerView and three text
 * views, together with the CreateNewGroupDevicesViewModel that the layout's expressions read.
 * Static inflate overloads create the views from that layout, and bind overloads wrap a view
 * already inflated. Each overload without a component argument uses the default one. setViewModel
 * is left to a concrete subclass, which applies values to the views; this class itself only stores
 * references.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCreateNewGroupDevicesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final LinearLayout llSelectGroupDevicesTitle;

  @NonNull
  public final MaterialButton mbContinueGroup;

  @NonNull
  public final RecyclerView rvGroupDevices;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvGroupDevicesSettingsDetail;

  @NonNull
  public final TextView tvGroupDevicesSettingsSubDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null and changes only through setViewModel, so getViewModel may return null.
   */
  @Bindable
  protected CreateNewGroupDevicesViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observed values; each view is
   * stored exactly as the subclass supplies it.
   */
  protected FragmentCreateNewGroupDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      LinearLayout llSelectGroupDevicesTitle, MaterialButton mbContinueGroup,
      RecyclerView rvGroupDevices, Guideline topGuideline, TextView tvGroupDevicesSettingsDetail,
      TextView tvGroupDevicesSettingsSubDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.llSelectGroupDevicesTitle = llSelectGroupDevicesTitle;
    this.mbContinueGroup = mbContinueGroup;
    this.rvGroupDevices = rvGroupDevices;
    this.topGuideline = topGuideline;
    this.tvGroupDevicesSettingsDetail = tvGroupDevicesSettingsDetail;
    this.tvGroupDevicesSettingsSubDetail = tvGroupDevicesSettingsSubDetail;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CreateNewGroupDevicesViewModel viewModel);

  @Nullable
  public CreateNewGroupDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateNewGroupDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewGroupDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_new_group_devices; root supplies layout params, and when
    // attachToRoot is true the new views are also added to it.
    return ViewDataBinding.<FragmentCreateNewGroupDevicesBinding>inflateInternal(inflater, R.layout.fragment_create_new_group_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewGroupDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewGroupDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the views come back detached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentCreateNewGroupDevicesBinding>inflateInternal(inflater, R.layout.fragment_create_new_group_devices, null, false, component);
  }

  @NonNull
  public static FragmentCreateNewGroupDevicesBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewGroupDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_create_new_group_devices; the result is cast
    // to this type.
    return (FragmentCreateNewGroupDevicesBinding)bind(component, view, R.layout.fragment_create_new_group_devices);
  }
}
