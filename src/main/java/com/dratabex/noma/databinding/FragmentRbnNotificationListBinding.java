/*
 * Declares the view fields and view-model slot for the notification list layout, leaves
 * setViewModel to a subclass, and offers static factories that either inflate the layout or bind
 * an existing view. Every factory supplies this layout's resource id, so the data binding library
 * picks the binding that matches that layout.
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

public abstract class FragmentRbnNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotificationRoomTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDeviceNotificationLabel;

  @NonNull
  public final TextView tvDeviceNotificationSubLabel;

  /**
   * Bound ViewModel.
   */
  @Bindable
  protected SettingsDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the view
   * arguments are stored as given in the final fields.
   */
  protected FragmentRbnNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNotificationRoomTitle, ProgressBar progressBar,
      RecyclerView rvNotifications, Guideline topGuideline, TextView tvDeviceNotificationLabel,
      TextView tvDeviceNotificationSubLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotificationRoomTitle = llNotificationRoomTitle;
    this.progressBar = progressBar;
    this.rvNotifications = rvNotifications;
    this.topGuideline = topGuideline;
    this.tvDeviceNotificationLabel = tvDeviceNotificationLabel;
    this.tvDeviceNotificationSubLabel = tvDeviceNotificationSubLabel;
  }

  public abstract void setViewModel(@Nullable SettingsDeviceViewModel viewModel);

  /**
   * Returns the field directly; it stays null until a subclass assigns it.
   */
  @Nullable
  public SettingsDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRbnNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot follows LayoutInflater rules, so
    // with false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRbnNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the notification list layout and returns the binding already mapped
    // to the new views.
    return (FragmentRbnNotificationListBinding)ViewDataBinding.<FragmentRbnNotificationListBinding>inflateInternal(inflater, R.layout.fragment_rbn_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRbnNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRbnNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRbnNotificationListBinding)ViewDataBinding.<FragmentRbnNotificationListBinding>inflateInternal(inflater, R.layout.fragment_rbn_notification_list, null, false, component);
  }

  public static FragmentRbnNotificationListBinding bind(@NonNull View view) {
    // Expects a view already inflated from the notification list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRbnNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the given view through the component-aware bind using this layout's id, so the
    // deprecated overloads are the only place that id is supplied for binding.
    return (FragmentRbnNotificationListBinding)bind(component, view, R.layout.fragment_rbn_notification_list);
  }
}
