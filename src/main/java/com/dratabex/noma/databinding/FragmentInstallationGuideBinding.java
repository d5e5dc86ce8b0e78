/*
 * Declares the typed binding for the fragment_installation_guide layout: four view references, a
 * bindable InstallationGuideViewModel slot, and static factories that inflate the layout or attach
 * to an existing view. Each inflate and bind overload without a component passes the default
 * component from DataBindingUtil to the overload that takes one. That overload asks
 * ViewDataBinding for the binding, which supplies the concrete subclass that implements
 * setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.InstallationGuideViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentInstallationGuideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnReplaceFilter;

  @NonNull
  public final ImageView ivNomaguide;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the view model last passed to setViewModel, which subclasses implement; getViewModel
   * returns it and may return null.
   */
  @Bindable
  protected InstallationGuideViewModel mViewModel;

  protected FragmentInstallationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnReplaceFilter,
      ImageView ivNomaguide, ProgressBar progressBar) {
    // _localFieldCount is the number of observable slots the concrete subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReplaceFilter = btnReplaceFilter;
    this.ivNomaguide = ivNomaguide;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable InstallationGuideViewModel viewModel);

  @Nullable
  public InstallationGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding; with attachToRoot false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentInstallationGuideBinding>inflateInternal(inflater, R.layout.fragment_installation_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentInstallationGuideBinding>inflateInternal(inflater, R.layout.fragment_installation_guide, null, false, component);
  }

  @NonNull
  public static FragmentInstallationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallationGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_installation_guide.
    return (FragmentInstallationGuideBinding)bind(component, view, R.layout.fragment_installation_guide);
  }
}
