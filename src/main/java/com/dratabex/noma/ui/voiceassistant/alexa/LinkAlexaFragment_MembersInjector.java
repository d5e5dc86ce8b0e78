/*
 * Fills LinkAlexaFragment's firebaseAnalyticEvents field. create or the constructor stores a
 * Provider. injectMembers takes one value from it and hands it to the static
 * injectFirebaseAnalyticEvents, which writes the field directly.
 */
package com.dratabex.noma.ui.voiceassistant.alexa;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAlexaFragment_MembersInjector implements MembersInjector<LinkAlexaFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public LinkAlexaFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<LinkAlexaFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new LinkAlexaFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(LinkAlexaFragment instance) {
    // get() runs once per injection, so whether fragments share one instance depends on the
    // provider's scoping.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  // Static, so a caller holding the value can assign it without a Provider; the field must not be
  // private.
  public static void injectFirebaseAnalyticEvents(LinkAlexaFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
