/*
 * Fills the pushNotification, permissionsUtils and firebaseAnalyticEvents fields of an existing
 * MainActivity from three providers. injectMembers fetches one value from each provider and
 * assigns it through the matching static inject method, in that fixed order. The static methods
 * write the fields directly, so those fields must stay visible to this package.
 */
package com.dratabex.noma.ui.home;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.noma.fcm.PushNotification;
import com.dratabex.noma.util.PermissionsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * create only wraps this constructor; no provider is queried until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<PushNotification> pushNotificationProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.pushNotificationProvider = pushNotificationProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PushNotification> pushNotificationProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new MainActivity_MembersInjector(pushNotificationProvider, permissionsUtilsProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each line asks its provider for a value at call time; nothing is kept here, so a second
    // injectMembers call replaces all three fields with whatever the providers return then.
    injectPushNotification(instance, pushNotificationProvider.get());
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  /**
   * Usable on its own to set a single field without touching the other two.
   */
  public static void injectPushNotification(MainActivity instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectPermissionsUtils(MainActivity instance,
      PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }

  public static void injectFirebaseAnalyticEvents(MainActivity instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
