/*
 * Fills the pushNotification field of an existing NomaFcmService from a Provider. injectMembers
 * asks the provider for a value on each call and hands it to the static injectPushNotification,
 * which only does the field write. Callers that already hold a PushNotification can call the
 * static method directly.
 */
package com.dratabex.noma.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NomaFcmService_MembersInjector implements MembersInjector<NomaFcmService> {
  private final Provider<PushNotification> pushNotificationProvider;

  public NomaFcmService_MembersInjector(Provider<PushNotification> pushNotificationProvider) {
    this.pushNotificationProvider = pushNotificationProvider;
  }

  public static MembersInjector<NomaFcmService> create(
      Provider<PushNotification> pushNotificationProvider) {
    return new NomaFcmService_MembersInjector(pushNotificationProvider);
  }

  @Override
  public void injectMembers(NomaFcmService instance) {
    injectPushNotification(instance, pushNotificationProvider.get());
  }

  public static void injectPushNotification(NomaFcmService instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
