/*
 * Fills LinkGoogleHomeFragment's firebaseAnalyticEvents field. create or the constructor stores a
 * Provider. injectMembers takes one value from it and passes it to the static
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
public final class LinkGoogleHomeFragment_MembersInjector implements MembersInjector<LinkGoogleHomeFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public LinkGoogleHomeFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<LinkGoogleHomeFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new LinkGoogleHomeFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(LinkGoogleHomeFragment instance) {
    // get() runs once per injection, so whether fragments share one instance depends on the
    // provider's scoping.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  // Static, so a caller already holding the value can set the field without a Provider; the field
  // must not be private.
  public static void injectFirebaseAnalyticEvents(LinkGoogleHomeFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
