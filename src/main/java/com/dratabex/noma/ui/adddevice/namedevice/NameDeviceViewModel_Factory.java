/*
 * Builds NameDeviceViewModel objects for Dagger from six dependency providers: experience,
 * account, setup-device, device-info and room repositories, plus an analytics events object.
 * create stores the providers, and get resolves each one and passes the results to newInstance,
 * which forwards them to the constructor in the same order.
 */
package com.dratabex.noma.ui.adddevice.namedevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.RoomRepository;
import com.dratabex.core.repository.SetupDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameDeviceViewModel_Factory implements Factory<NameDeviceViewModel> {
  /**
   * The factory holds providers instead of resolved values, so each get fetches instances
   * according to each binding's own scope.
   */
  private final Provider<ExperienceRepository> experienceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SetupDeviceRepository> setupDeviceRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  /**
   * All six parameters have distinct types, so passing them in the wrong order would not compile.
   */
  public NameDeviceViewModel_Factory(Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.experienceRepositoryProvider = experienceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.setupDeviceRepositoryProvider = setupDeviceRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public NameDeviceViewModel get() {
    // Each get calls every provider once, left to right. If one throws, construction stops before
    // the view model exists and no later provider is asked.
    return newInstance(experienceRepositoryProvider.get(), accountRepositoryProvider.get(), setupDeviceRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), roomRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static NameDeviceViewModel_Factory create(
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new NameDeviceViewModel_Factory(experienceRepositoryProvider, accountRepositoryProvider, setupDeviceRepositoryProvider, deviceInfoRepositoryProvider, roomRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Builds the view model from instances already in hand, with no providers involved. The
   * parameter order must mirror the NameDeviceViewModel constructor.
   */
  public static NameDeviceViewModel newInstance(ExperienceRepository experienceRepository,
      AccountRepository accountRepository, SetupDeviceRepository setupDeviceRepository,
      DeviceInfoRepository deviceInfoRepository, RoomRepository roomRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new NameDeviceViewModel(experienceRepository, accountRepository, setupDeviceRepository, deviceInfoRepository, roomRepository, analyticEvents);
  }
}
