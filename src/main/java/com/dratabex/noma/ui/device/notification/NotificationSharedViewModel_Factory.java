/*
 * Builds NotificationSharedViewModel instances from five Providers held in final fields. get()
 * pulls one value from each provider and passes them to newInstance, which calls the view model
 * constructor. create is a static equivalent of the constructor. Nothing is cached here, so each
 * get() returns a new view model built from values the providers hand out at that moment.
 */
package com.dratabex.noma.ui.device.notification;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.NotificationRepository;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.noma.fcm.PushNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSharedViewModel_Factory implements Factory<NotificationSharedViewModel> {
  /**
   * Providers are stored unresolved, so the repositories and other dependencies are requested only
   * when get() runs, not when the factory is built.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public NotificationSharedViewModel_Factory(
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
  public NotificationSharedViewModel get() {
    // Arguments are evaluated left to right, so the notification repository is requested first and
    // analytics last. All five parameter types differ, so a misordered argument fails to compile
    // rather than passing the wrong object.
    return newInstance(notificationRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), resourceManagerProvider.get(), pushNotificationProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Does the same as the constructor, letting callers obtain a factory without using new. It
   * stores the providers as given and does not check them.
   */
  public static NotificationSharedViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new NotificationSharedViewModel_Factory(notificationRepositoryProvider, deviceInfoRepositoryProvider, resourceManagerProvider, pushNotificationProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Constructs the view model from ready values, without providers. get() goes through this
   * method, so any change to the constructor's parameters has to be made here and in get()
   * together.
   */
  public static NotificationSharedViewModel newInstance(
      NotificationRepository notificationRepository, DeviceInfoRepository deviceInfoRepository,
      ResourceManager resourceManager, PushNotification pushNotification,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new NotificationSharedViewModel(notificationRepository, deviceInfoRepository, resourceManager, pushNotification, firebaseAnalyticEvents);
  }
}
