/*
 * Gives typed access to the views of the group_mixed_malfunction_offline_overlay layout (a
 * troubleshoot button, a heading and an icon) and holds a nullable ACGroupViewModel that drives
 * them. The static inflate and bind methods send that layout id through ViewDataBinding and return
 * this type. A concrete subclass supplies setViewModel, and getViewModel returns the stored value.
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

public abstract class GroupMixedMalfunctionOfflineOverlayBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; GroupMixedMalfunctionOfflineOverlayBindingImpl routes its
   * clicks to the view model.
   */
  @NonNull
  public final MaterialButton btnTroubleshoot;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView offlineIcon;

  @Bindable
  protected ACGroupViewModel mViewModel;

  /**
   * Receives the views in the order the concrete subclass pulls them from its bindings array:
   * button, heading, icon.
   */
  protected GroupMixedMalfunctionOfflineOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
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

  /**
   * Falls back to the default binding component; root is used for layout params and is attached to
   * only when attachToRoot is true.
   */
  @NonNull
  public static GroupMixedMalfunctionOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMixedMalfunctionOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMixedMalfunctionOfflineOverlayBinding>inflateInternal(inflater, R.layout.group_mixed_malfunction_offline_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static GroupMixedMalfunctionOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated root has no parent (null and false are passed), so it must be added to a
   * container by the caller.
   */
  @Deprecated
  @NonNull
  public static GroupMixedMalfunctionOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMixedMalfunctionOfflineOverlayBinding>inflateInternal(inflater, R.layout.group_mixed_malfunction_offline_overlay, null, false, component);
  }

  /**
   * The view must come from group_mixed_malfunction_offline_overlay; the default component is
   * used.
   */
  public static GroupMixedMalfunctionOfflineOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMixedMalfunctionOfflineOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GroupMixedMalfunctionOfflineOverlayBinding)bind(component, view, R.layout.group_mixed_malfunction_offline_overlay);
  }
}
