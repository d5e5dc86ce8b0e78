/*
 * Sets the permissionsUtils and firebaseAnalyticEvents fields of a LocationServiceFragment from
 * two Dagger providers. injectMembers fetches one value from each provider and passes it to the
 * matching static setter, permission utilities first and analytics second. The static setters can
 * also be called one at a time, for example to hand a fragment test values.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.noma.util.PermissionsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationServiceFragment_MembersInjector implements MembersInjector<LocationServiceFragment> {
  /**
   * Queried once per injection, so whether fragments share an instance depends on how
   * PermissionsUtils is bound.
   */
  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public LocationServiceFragment_MembersInjector(
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<LocationServiceFragment> create(
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new LocationServiceFragment_MembersInjector(permissionsUtilsProvider, firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(LocationServiceFragment instance) {
    // Both fields are assigned before injectMembers returns, so fragment code that reads them must
    // run after injection.
    injectPermissionsUtils(instance, permissionsUtilsProvider.get());
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectPermissionsUtils(LocationServiceFragment instance,
      PermissionsUtils permissionsUtils) {
    // Direct field write with no null check; the field must be visible from this package.
    instance.permissionsUtils = permissionsUtils;
  }

  public static void injectFirebaseAnalyticEvents(LocationServiceFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Same direct write for the analytics field, also with no null check.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
