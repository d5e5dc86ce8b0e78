/*
 * Fills the pushNotification, firebaseAnalyticEvents and prefUtils fields of an existing
 * HomeFragment from three providers. injectMembers fetches one value from each provider and
 * assigns it through the matching static inject method, always in that order. The static methods
 * write the fields directly, so those fields must stay visible to this package.
 */
package com.dratabex.noma.ui.home;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.PrefUtils;
import com.dratabex.noma.fcm.PushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  /**
   * create only wraps this constructor; no provider is queried until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<PushNotification> pushNotificationProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<PrefUtils> prefUtilsProvider) {
    this.pushNotificationProvider = pushNotificationProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PushNotification> pushNotificationProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<PrefUtils> prefUtilsProvider) {
    return new HomeFragment_MembersInjector(pushNotificationProvider, firebaseAnalyticEventsProvider, prefUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each line asks its provider for a value at call time; nothing is cached here, so calling
    // injectMembers again overwrites all three fields with whatever the providers return then.
    injectPushNotification(instance, pushNotificationProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  /**
   * Usable on its own to set one field, for example when only this dependency has to be replaced.
   */
  public static void injectPushNotification(HomeFragment instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectFirebaseAnalyticEvents(HomeFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }

  public static void injectPrefUtils(HomeFragment instance, PrefUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
