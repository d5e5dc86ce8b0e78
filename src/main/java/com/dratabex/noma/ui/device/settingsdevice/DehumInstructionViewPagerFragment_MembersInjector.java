/*
 * Fills the firebaseAnalyticEvents field of an already-constructed
 * DehumInstructionViewPagerFragment through Dagger's MembersInjector contract. injectMembers asks
 * the stored Provider for a value on every call and hands it to the static
 * injectFirebaseAnalyticEvents. That static method writes the field and can also be called
 * directly with a supplied value.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DehumInstructionViewPagerFragment_MembersInjector implements MembersInjector<DehumInstructionViewPagerFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DehumInstructionViewPagerFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<DehumInstructionViewPagerFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DehumInstructionViewPagerFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(DehumInstructionViewPagerFragment instance) {
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(
      DehumInstructionViewPagerFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // This is a direct field write, so the fragment's field must be non-private and visible from
    // this package. Nothing here checks the value for null.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
