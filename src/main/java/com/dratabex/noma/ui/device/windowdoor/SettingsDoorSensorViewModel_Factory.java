/*
 * Builds SettingsDoorSensorViewModel instances for Dagger from three providers: door sensor,
 * security and analytics. create() or the constructor stores them. Each get() resolves all three
 * and passes them to newInstance, which calls the constructor, so every call yields a new view
 * model.
 */
package com.dratabex.noma.ui.device.windowdoor;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DoorSensorRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsDoorSensorViewModel_Factory implements Factory<SettingsDoorSensorViewModel> {
  // Stored unresolved; resolution happens on each get() call.
  private final Provider<DoorSensorRepository> doorSensorRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SettingsDoorSensorViewModel_Factory(
      Provider<DoorSensorRepository> doorSensorRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.doorSensorRepositoryProvider = doorSensorRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SettingsDoorSensorViewModel get() {
    // The three arguments have distinct types, so a wrong order fails to compile.
    return newInstance(doorSensorRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static SettingsDoorSensorViewModel_Factory create(
      Provider<DoorSensorRepository> doorSensorRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SettingsDoorSensorViewModel_Factory(doorSensorRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  // Forwards resolved dependencies unchanged to the view model constructor and adds no checks of
  // its own.
  public static SettingsDoorSensorViewModel newInstance(
      DoorSensorRepository doorSensorRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SettingsDoorSensorViewModel(doorSensorRepository, securityRepository, firebaseAnalyticEvents);
  }
}
