/*
 * Declares the typed handle for the notification list layout, whose bound variable is a
 * SettingsDeviceViewModel. Six view references, among them the RecyclerView and the ProgressBar,
 * are filled once through the constructor from views a concrete subclass resolves. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_notification_list. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * refreshing the views is left to the subclass.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {

  @NonNull public final LinearLayout llNotificationRoomTitle;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView rvNotifications;

  @NonNull public final Guideline topGuideline;

  @NonNull public final TextView tvDeviceNotificationLabel;

  @NonNull public final TextView tvDeviceNotificationSubLabel;

  /**
   * Returned by getViewModel; subclasses assign it in their setViewModel.
   */
  @Bindable protected SettingsDeviceViewModel mViewModel;

  protected FragmentNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNotificationRoomTitle, ProgressBar progressBar,
      RecyclerView rvNotifications, Guideline topGuideline, TextView tvDeviceNotificationLabel,
      TextView tvDeviceNotificationSubLabel) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks by local
    // id.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotificationRoomTitle = llNotificationRoomTitle;
    this.progressBar = progressBar;
    this.rvNotifications = rvNotifications;
    this.topGuideline = topGuideline;
    this.tvDeviceNotificationLabel = tvDeviceNotificationLabel;
    this.tvDeviceNotificationSubLabel = tvDeviceNotificationSubLabel;
  }

  /**
   * This class only declares the model slot and its getter; a subclass supplies the assignment and
   * the rebind that follows.
   */
  public abstract void setViewModel(@Nullable SettingsDeviceViewModel viewModel);

  @Nullable
  public SettingsDeviceViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a model, or after it stores null.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated layout is added to root; the generic
    // cast relies on this layout id belonging to this binding type.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
  }

  public static FragmentNotificationListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Inflates nothing; the cast succeeds only if view came from fragment_notification_list.
    return (FragmentNotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
  }
}
