/*
 * Fills the four injected fields of a GetAddedToHouseholdFragment from stored providers. The
 * household and device repositories go through the static inject methods of
 * HouseholdDeviceFragment_MembersInjector. The resource manager and analytics fields are set by
 * this class's own static methods. Each injectMembers call reads every provider once, in the order
 * the fields are listed.
 */
package com.dratabex.noma.ui.household;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.HouseholdRepository;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.noma.ui.household.util.HouseholdDeviceFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetAddedToHouseholdFragment_MembersInjector implements MembersInjector<GetAddedToHouseholdFragment> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Only keeps the four providers. Nothing is fetched until injectMembers, so building the
   * injector resolves no dependency.
   */
  public GetAddedToHouseholdFragment_MembersInjector(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<GetAddedToHouseholdFragment> create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new GetAddedToHouseholdFragment_MembersInjector(householdRepositoryProvider, deviceRepositoryProvider, resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(GetAddedToHouseholdFragment instance) {
    // Repository fields are filled through the HouseholdDeviceFragment helper, with this fragment
    // passed as the target instance.
    HouseholdDeviceFragment_MembersInjector.injectHouseholdRepository(instance, householdRepositoryProvider.get());
    HouseholdDeviceFragment_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    // resourceManager and firebaseAnalyticEvents are set after the repositories. Code that needs
    // all four fields must run only after injectMembers returns.
    injectResourceManager(instance, resourceManagerProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  /**
   * Public and static so the resource manager can be set on an existing fragment without a
   * provider.
   */
  public static void injectResourceManager(GetAddedToHouseholdFragment instance,
      ResourceManager resourceManager) {
    // Assigns the field directly, so resourceManager cannot be private.
    instance.resourceManager = resourceManager;
  }

  public static void injectFirebaseAnalyticEvents(GetAddedToHouseholdFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Direct assignment means firebaseAnalyticEvents must also be non-private on the fragment.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
