/*
 * Declares the binding type for the group devices settings screen. It exposes three Guidelines, a
 * title row, a RecyclerView of group devices, a save MaterialButton and three text views, plus a
 * bindable GroupDevicesViewModel. The static inflate and bind methods build or attach to
 * R.layout.fragment_group_devices through ViewDataBinding and return the concrete subclass, which
 * fills these fields and implements setViewModel.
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

public abstract class FragmentGroupDevicesBinding extends ViewDataBinding {
  /**
   * The Guidelines are layout anchors inside a ConstraintLayout and draw nothing; they are exposed
   * so their positions can be changed in code.
   */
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected GroupDevicesViewModel mViewModel;

  /**
   * Subclasses pass each view already found in the inflated tree; _localFieldCount goes unchanged
   * to the ViewDataBinding constructor.
   */
  protected FragmentGroupDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnEndGuideline, Guideline btnStartGuideline, LinearLayout llSelectGroupDevicesTitle,
      MaterialButton mbSaveGroup, RecyclerView rvGroupDevices, Guideline topGuideline,
      TextView tvGroupDevicesSettingsDetail, TextView tvGroupDevicesSettingsSubDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.llSelectGroupDevicesTitle = llSelectGroupDevicesTitle;
    this.mbSaveGroup = mbSaveGroup;
    this.rvGroupDevices = rvGroupDevices;
    this.topGuideline = topGuideline;
    this.tvGroupDevicesSettingsDetail = tvGroupDevicesSettingsDetail;
    this.tvGroupDevicesSettingsSubDetail = tvGroupDevicesSettingsSubDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * A null argument is accepted, so the model can be detached.
   */
  public abstract void setViewModel(@Nullable GroupDevicesViewModel viewModel);

  @Nullable
  public GroupDevicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This inflates with no parent, so layout params declared on the XML root are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentGroupDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDevicesBinding>inflateInternal(inflater, R.layout.fragment_group_devices, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentGroupDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null; the non-deprecated overload passes the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDevicesBinding>inflateInternal(inflater, R.layout.fragment_group_devices, root, attachToRoot, component);
  }

  /**
   * This attaches to a view tree already inflated from fragment_group_devices instead of creating
   * a new one.
   */
  @NonNull
  public static FragmentGroupDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the base bind is typed as
    // ViewDataBinding.
    return (FragmentGroupDevicesBinding)bind(component, view, R.layout.fragment_group_devices);
  }
}
