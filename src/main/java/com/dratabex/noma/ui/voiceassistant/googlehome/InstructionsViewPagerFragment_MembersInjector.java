/*
 * Fills InstructionsViewPagerFragment's firebaseAnalyticEvents field. create or the constructor
 * stores a Provider. injectMembers takes one value from that Provider and passes it to the static
 * injectFirebaseAnalyticEvents, which assigns the field directly.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstructionsViewPagerFragment_MembersInjector implements MembersInjector<InstructionsViewPagerFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public InstructionsViewPagerFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<InstructionsViewPagerFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new InstructionsViewPagerFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(InstructionsViewPagerFragment instance) {
    // get() is called once per injectMembers call, so whether fragments share one instance depends
    // on the provider's scoping.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  // Static, so a caller that already holds the value can set the field without a Provider; the
  // field must not be private.
  public static void injectFirebaseAnalyticEvents(InstructionsViewPagerFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
