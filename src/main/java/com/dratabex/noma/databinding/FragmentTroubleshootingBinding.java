/*
 * Holds the RecyclerView of the fragment_troubleshooting layout and the TroubleshootingViewModel
 * variable bound to it, with inflate and bind factories that pass this layout id to
 * ViewDataBinding. The concrete subclass supplies the list through the protected constructor and
 * implements setViewModel, and getViewModel reads back the value that setter stored.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.fragment_troubleshooting; the subclass does the binding work.
 */
public abstract class FragmentTroubleshootingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTroubleshootingList;

  /**
   * Null until setViewModel stores a value, so getViewModel may return null.
   */
  @Bindable
  protected com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass in this package passes 0.
   */
  protected FragmentTroubleshootingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTroubleshootingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTroubleshootingList = rvTroubleshootingList;
  }

  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached and no layout params come from a parent.
    return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, null, false, component);
  }

  public static FragmentTroubleshootingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_troubleshooting; the cast in the overload below
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroubleshootingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTroubleshootingBinding)bind(component, view, R.layout.fragment_troubleshooting);
  }
}
