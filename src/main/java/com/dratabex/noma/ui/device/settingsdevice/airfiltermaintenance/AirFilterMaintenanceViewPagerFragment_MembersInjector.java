/*
 * Fills the firebaseAnalyticEvents field of an AirFilterMaintenanceViewPagerFragment after the
 * fragment has been created, because that dependency is set by field assignment rather than
 * through a constructor. create wraps the analytics provider. injectMembers fetches one value from
 * that provider on each call and passes it to the static injectFirebaseAnalyticEvents, which does
 * the plain field write.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirFilterMaintenanceViewPagerFragment_MembersInjector implements MembersInjector<AirFilterMaintenanceViewPagerFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public AirFilterMaintenanceViewPagerFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<AirFilterMaintenanceViewPagerFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new AirFilterMaintenanceViewPagerFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(AirFilterMaintenanceViewPagerFragment instance) {
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(
      AirFilterMaintenanceViewPagerFragment instance, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // This direct assignment needs the field to be visible from this package, so the field cannot
    // be private.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
