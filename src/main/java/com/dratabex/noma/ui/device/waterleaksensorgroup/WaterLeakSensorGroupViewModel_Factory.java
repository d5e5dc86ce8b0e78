/*
 * Builds WaterLeakSensorGroupViewModel instances for Dagger from six dependency providers. The
 * constructor or create() stores the providers. Each get() pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor directly. newInstance also
 * works alone with dependencies that are already resolved, without any providers. Nothing is
 * cached here, so every get() call yields a new view model.
 */
package com.dratabex.noma.ui.device.waterleaksensorgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.RoomRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterLeakSensorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressed warnings cover unchecked and raw generic use and access to Kotlin internal
 * members.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaterLeakSensorGroupViewModel_Factory implements Factory<WaterLeakSensorGroupViewModel> {
  // Providers are stored instead of values, so each dependency is resolved at get() time, again on
  // every call.
  private final Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WaterLeakSensorGroupViewModel_Factory(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.waterLeakSensorRepositoryProvider = waterLeakSensorRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WaterLeakSensorGroupViewModel get() {
    // All six arguments have distinct types, so a misordered call fails to compile instead of
    // wiring the wrong dependency.
    return newInstance(waterLeakSensorRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), roomRepositoryProvider.get(), groupDeviceRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  // Static equivalent of the constructor, with no caching or validation added.
  public static WaterLeakSensorGroupViewModel_Factory create(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterLeakSensorGroupViewModel_Factory(waterLeakSensorRepositoryProvider, deviceInfoRepositoryProvider, roomRepositoryProvider, groupDeviceRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  // Forwards resolved dependencies unchanged to the constructor. If the view model constructor
  // changes, this method, get(), create() and the fields all have to change with it.
  public static WaterLeakSensorGroupViewModel newInstance(
      WaterLeakSensorRepository waterLeakSensorRepository,
      DeviceInfoRepository deviceInfoRepository, RoomRepository roomRepository,
      GroupDeviceRepository groupDeviceRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterLeakSensorGroupViewModel(waterLeakSensorRepository, deviceInfoRepository, roomRepository, groupDeviceRepository, securityRepository, firebaseAnalyticEvents);
  }
}
