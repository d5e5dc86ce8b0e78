/*
 * Holds the view handles for a notification-setting row and one bindable PropertyNotification
 * input. The views are a container, a switch, a title and two subtitle text views. The subclass
 * implements the setter and writes values to the views, and getPropertyNotification returns the
 * stored value. Every inflate and bind method resolves to the item_property_notification layout,
 * with the short overloads filling in the default binding component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.core.model.PropertyNotification;
import com.dratabex.noma.R;

public abstract class ItemPropertyNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvItemDevice;

  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvNotificationsSubTitle;

  @NonNull
  public final TextView tvNotificationsSubTitleCf;

  /**
   * Read by the implementation's executeBindings for its notification state and display name.
   */
  @Bindable
  protected PropertyNotification mPropertyNotification;

  /**
   * The argument order must match the five fields. Swapping two TextView arguments would still
   * compile but would bind the wrong views.
   */
  protected ItemPropertyNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cvItemDevice, Switch switchNotifications,
      TextView tvNotifications, TextView tvNotificationsSubTitle,
      TextView tvNotificationsSubTitleCf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemDevice = cvItemDevice;
    this.switchNotifications = switchNotifications;
    this.tvNotifications = tvNotifications;
    this.tvNotificationsSubTitle = tvNotificationsSubTitle;
    this.tvNotificationsSubTitleCf = tvNotificationsSubTitleCf;
  }

  public abstract void setPropertyNotification(@Nullable PropertyNotification propertyNotification);

  @Nullable
  public PropertyNotification getPropertyNotification() {
    return mPropertyNotification;
  }

  @NonNull
  public static ItemPropertyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyNotificationBinding>inflateInternal(inflater, R.layout.item_property_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is never attached and gets no container layout parameters.
    return ViewDataBinding.<ItemPropertyNotificationBinding>inflateInternal(inflater, R.layout.item_property_notification, null, false, component);
  }

  public static ItemPropertyNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_property_notification.
    return (ItemPropertyNotificationBinding)bind(component, view, R.layout.item_property_notification);
  }
}
