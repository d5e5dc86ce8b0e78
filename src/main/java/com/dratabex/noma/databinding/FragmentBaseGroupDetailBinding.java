/*
 * Declares the binding type for the fragment_base_group_detail layout. It holds final references
 * to six views and the group view model, and leaves setViewModel to a subclass. Every static
 * inflate and bind method ends in a ViewDataBinding call with that layout ID. The variants without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel;

public abstract class FragmentBaseGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout deviceDetailBaseFragment;

  @NonNull
  public final ImageView ivSettingsDevice;

  @NonNull
  public final ImageView ivVoiceEducation;

  @NonNull
  public final LinearLayout llBaseDeviceDetailRoomTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected GroupDetailSharedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected FragmentBaseGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deviceDetailBaseFragment, ImageView ivSettingsDevice, ImageView ivVoiceEducation,
      LinearLayout llBaseDeviceDetailRoomTitle, ProgressBar progressBar, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetailBaseFragment = deviceDetailBaseFragment;
    this.ivSettingsDevice = ivSettingsDevice;
    this.ivVoiceEducation = ivVoiceEducation;
    this.llBaseDeviceDetailRoomTitle = llBaseDeviceDetailRoomTitle;
    this.progressBar = progressBar;
    this.topGuideline = topGuideline;
  }

  public abstract void setViewModel(@Nullable GroupDetailSharedViewModel viewModel);

  @Nullable
  public GroupDetailSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_base_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_base_group_detail, null, false, component);
  }

  public static FragmentBaseGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseGroupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_base_group_detail.
    return (FragmentBaseGroupDetailBinding)bind(component, view, R.layout.fragment_base_group_detail);
  }
}
