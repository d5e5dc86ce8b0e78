/*
 * Builds RBNNotificationSharedViewModel instances from five Providers held in final fields. get()
 * pulls one value from each provider and hands them to newInstance, which invokes the view model
 * constructor. create is a static equivalent of the constructor. No instance is cached, so every
 * get() yields a new view model built from whatever the providers return at that moment.
 */
package com.dratabex.noma.ui.device.notification.rbn;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.NotificationRepository;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.noma.fcm.PushNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RBNNotificationSharedViewModel_Factory implements Factory<RBNNotificationSharedViewModel> {
  /**
   * Providers are held unresolved, so the repositories and other dependencies are requested only
   * when get() runs, never when the factory itself is built.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public RBNNotificationSharedViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public RBNNotificationSharedViewModel get() {
    // Arguments are evaluated left to right, so the notification repository is requested first and
    // analytics last. The five parameter types all differ, so a misordered argument fails to
    // compile instead of passing the wrong object.
    return newInstance(notificationRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), resourceManagerProvider.get(), pushNotificationProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can obtain a factory without using new. The
   * providers are stored as given and are not checked.
   */
  public static RBNNotificationSharedViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new RBNNotificationSharedViewModel_Factory(notificationRepositoryProvider, deviceInfoRepositoryProvider, resourceManagerProvider, pushNotificationProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Constructs the view model from ready values, bypassing providers. get() delegates here, so a
   * change to the constructor's parameters must be mirrored both here and in get().
   */
  public static RBNNotificationSharedViewModel newInstance(
      NotificationRepository notificationRepository, DeviceInfoRepository deviceInfoRepository,
      ResourceManager resourceManager, PushNotification pushNotification,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new RBNNotificationSharedViewModel(notificationRepository, deviceInfoRepository, resourceManager, pushNotification, firebaseAnalyticEvents);
  }
}
