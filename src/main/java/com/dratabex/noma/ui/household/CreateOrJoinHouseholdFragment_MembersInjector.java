/*
 * Fills the injected fields of a CreateOrJoinHouseholdFragment from three stored providers.
 * injectMembers passes the household and device repositories to the static inject methods of
 * HouseholdDeviceFragment_MembersInjector, then sets firebaseAnalyticEvents through its own static
 * method. Every provider is read once per injectMembers call, in a fixed order: household
 * repository, device repository, analytics.
 */
package com.dratabex.noma.ui.household;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.HouseholdRepository;
import com.dratabex.noma.ui.household.util.HouseholdDeviceFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrJoinHouseholdFragment_MembersInjector implements MembersInjector<CreateOrJoinHouseholdFragment> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs, so building
   * this injector fetches nothing.
   */
  public CreateOrJoinHouseholdFragment_MembersInjector(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<CreateOrJoinHouseholdFragment> create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new CreateOrJoinHouseholdFragment_MembersInjector(householdRepositoryProvider, deviceRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(CreateOrJoinHouseholdFragment instance) {
    // The repository fields go through the HouseholdDeviceFragment helper, with this fragment
    // passed as the instance to fill.
    HouseholdDeviceFragment_MembersInjector.injectHouseholdRepository(instance, householdRepositoryProvider.get());
    HouseholdDeviceFragment_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    // Analytics is set last. Anything that reads all three fields must wait until injectMembers
    // has returned.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  /**
   * Public and static so other injectors can set just this field on an existing fragment without
   * holding providers.
   */
  public static void injectFirebaseAnalyticEvents(CreateOrJoinHouseholdFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Writes the field directly, so firebaseAnalyticEvents cannot be private.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
