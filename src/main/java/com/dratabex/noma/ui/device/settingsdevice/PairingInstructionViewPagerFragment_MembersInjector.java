/*
 * Fills the firebaseAnalyticEvents field of an existing PairingInstructionViewPagerFragment under
 * Dagger's MembersInjector contract. injectMembers fetches a fresh value from the stored Provider
 * on each call and delegates to the static injectFirebaseAnalyticEvents. That static method
 * performs the field write and can also be used with a supplied value.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingInstructionViewPagerFragment_MembersInjector implements MembersInjector<PairingInstructionViewPagerFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public PairingInstructionViewPagerFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<PairingInstructionViewPagerFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new PairingInstructionViewPagerFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(PairingInstructionViewPagerFragment instance) {
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(
      PairingInstructionViewPagerFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Writes the field directly, which requires it to be non-private and reachable from this
    // package. No null check is made on the value.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
