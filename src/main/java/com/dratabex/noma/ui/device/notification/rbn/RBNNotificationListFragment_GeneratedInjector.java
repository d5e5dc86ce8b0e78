/*
 * Declares one method through which a component injects an RBNNotificationListFragment.
 */
package com.dratabex.noma.ui.device.notification.rbn;

public interface RBNNotificationListFragment_GeneratedInjector {
  void injectRBNNotificationListFragment(RBNNotificationListFragment rBNNotificationListFragment);
}
