/*
 * Builds WaterControllerGroupSafetyShutoffViewModel instances for Dagger. Four providers are
 * stored at construction time, either directly or through create(). get() resolves each provider
 * once and forwards the values to newInstance, which invokes the view model's constructor.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.GroupRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterControllerGroupSafetyShutoffViewModel_Factory implements Factory<WaterControllerGroupSafetyShutoffViewModel> {
  /**
   * The providers are kept in the order that newInstance and the view model's constructor expect
   * their arguments.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WaterControllerGroupSafetyShutoffViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WaterControllerGroupSafetyShutoffViewModel get() {
    // Each call fetches from all four providers and returns a new view model. Nothing is cached in
    // this factory.
    return newInstance(securityRepositoryProvider.get(), groupRepositoryProvider.get(), deviceRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static WaterControllerGroupSafetyShutoffViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterControllerGroupSafetyShutoffViewModel_Factory(securityRepositoryProvider, groupRepositoryProvider, deviceRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved. If the view
   * model's parameter list changes, both this method and get() have to change with it.
   */
  public static WaterControllerGroupSafetyShutoffViewModel newInstance(
      SecurityRepository securityRepository, GroupRepository groupRepository,
      DeviceRepository deviceRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterControllerGroupSafetyShutoffViewModel(securityRepository, groupRepository, deviceRepository, firebaseAnalyticEvents);
  }
}
