/*
 * Declares the typed view holder for the fragment_add_group_devices layout, which has eight views
 * and a GroupDevicesViewModel variable. The constructor stores the views found by a subclass, and
 * the subclass must implement setViewModel to record the model and schedule a rebind. The static
 * inflate and bind overloads supply the default component from DataBindingUtil and pass this
 * layout id to ViewDataBinding, which creates the concrete subclass.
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
import com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAddGroupDevicesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final LinearLayout llSelectGroupDevicesTitle;

  @NonNull
  public final MaterialButton mbSaveGroup;

  @NonNull
  public final RecyclerView rvGroupDevices;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvGroupDevicesSettingsDetail;

  @NonNull
  public final TextView tvGroupDevicesSettingsSubDetail;

  @Bindable
  protected GroupDevicesViewModel mViewModel;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  protected FragmentAddGroupDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      LinearLayout llSelectGroupDevicesTitle, MaterialButton mbSaveGroup,
      RecyclerView rvGroupDevices, Guideline topGuideline, TextView tvGroupDevicesSettingsDetail,
      TextView tvGroupDevicesSettingsSubDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.llSelectGroupDevicesTitle = llSelectGroupDevicesTitle;
    this.mbSaveGroup = mbSaveGroup;
    this.rvGroupDevices = rvGroupDevices;
    this.topGuideline = topGuideline;
    this.tvGroupDevicesSettingsDetail = tvGroupDevicesSettingsDetail;
    this.tvGroupDevicesSettingsSubDetail = tvGroupDevicesSettingsSubDetail;
  }

  /**
   * Implementations store the model and request a rebind so the layout reflects it.
   */
  public abstract void setViewModel(@Nullable GroupDevicesViewModel viewModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public GroupDevicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes to the four-argument overload with the default component.
   */
  public static FragmentAddGroupDevicesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGroupDevicesBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_add_group_devices and its binding class.
    return ViewDataBinding.<FragmentAddGroupDevicesBinding>inflateInternal(inflater, R.layout.fragment_add_group_devices, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  public static FragmentAddGroupDevicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGroupDevicesBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGroupDevicesBinding>inflateInternal(inflater, R.layout.fragment_add_group_devices, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentAddGroupDevicesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGroupDevicesBinding bind(View view, @Nullable Object component) {
    // The cast holds because the layout id maps to this binding type.
    return (FragmentAddGroupDevicesBinding)bind(component, view, R.layout.fragment_add_group_devices);
  }
}
