/*
 * Declares the typed views and the view model slot of the group settings screen. Bindings for
 * fragment_group_settings come from inflating the layout or from wrapping an existing view. The
 * concrete subclass supplies the views through the constructor and implements setViewModel, which
 * stores into mViewModel; getViewModel only returns that field. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that names the layout
 * id.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.group.settings.GroupSettingsViewModel;

/**
 * Holds the views of fragment_group_settings: the group's name (GroupSettingsViewModel.subTitle)
 * with its rename button, the Epoxy settings list, the delete button and the loading indicator
 * bound to GroupSettingsViewModel.loading.
 */
public abstract class FragmentGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteGroup;

  @NonNull
  public final MaterialButton btnRenameGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView settingsList;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Null until setViewModel runs. While it is null, the subclass binds loading as false and the
   * name as null, and both buttons ignore clicks.
   */
  @Bindable
  protected GroupSettingsViewModel mViewModel;

  /**
   * FragmentGroupSettingsBindingImpl passes 2 for _localFieldCount, one slot each for the loading
   * and subTitle observables.
   */
  protected FragmentGroupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteGroup, MaterialButton btnRenameGroup, ProgressBar progressBar,
      EpoxyRecyclerView settingsList, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnRenameGroup = btnRenameGroup;
    this.progressBar = progressBar;
    this.settingsList = settingsList;
    this.tvGroupName = tvGroupName;
  }

  /**
   * FragmentGroupSettingsBindingImpl stores the value, marks flag 0x4 and requests a rebind, so
   * the views change when that pending rebind runs rather than during this call.
   */
  public abstract void setViewModel(@Nullable GroupSettingsViewModel viewModel);

  @Nullable
  public GroupSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once; a non-null root with
    // false still applies its layout parameters without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSettingsBinding>inflateInternal(inflater, R.layout.fragment_group_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<FragmentGroupSettingsBinding>inflateInternal(inflater, R.layout.fragment_group_settings, null, false, component);
  }

  public static FragmentGroupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentGroupSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view came from, so the view passed in
    // should be the root of a fragment_group_settings tree.
    return (FragmentGroupSettingsBinding)bind(component, view, R.layout.fragment_group_settings);
  }
}
