/*
 * Fills the firebaseAnalyticEvents field of an RBNNotificationListFragment. The constructor, or
 * create, keeps a Provider. Each injectMembers call pulls one value from it and passes it to the
 * static setter. Code holding an analytics object can also call that setter directly.
 */
package com.dratabex.noma.ui.device.notification.rbn;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBNNotificationListFragment_MembersInjector implements MembersInjector<RBNNotificationListFragment> {
  /**
   * The provider is kept, not resolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public RBNNotificationListFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<RBNNotificationListFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new RBNNotificationListFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(RBNNotificationListFragment instance) {
    // This asks the provider once per injected fragment, so whether fragments share an analytics
    // object depends on the provider.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(RBNNotificationListFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // This assigns the field directly, so it must remain non-private and reachable from this
    // package.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
