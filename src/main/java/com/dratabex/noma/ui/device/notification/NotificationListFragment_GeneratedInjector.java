/*
 * Declares one method through which a component injects a NotificationListFragment.
 */
package com.dratabex.noma.ui.device.notification;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
