/*
 * Injects the analytics events object into an InstructionViewPagerFragment by writing to its
 * firebaseAnalyticEvents field directly. injectMembers fetches a value from the stored provider on
 * each call and hands it to the static injectFirebaseAnalyticEvents. Callers that already hold a
 * value can also call that static method themselves.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionViewPagerFragment_MembersInjector implements MembersInjector<InstructionViewPagerFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public InstructionViewPagerFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<InstructionViewPagerFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new InstructionViewPagerFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(InstructionViewPagerFragment instance) {
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(InstructionViewPagerFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // A plain field assignment, so the fragment's field must be visible from this package.
    // Repeated injection overwrites the earlier value.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
