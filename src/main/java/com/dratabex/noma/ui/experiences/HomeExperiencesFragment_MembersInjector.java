/*
 * Sets the firebaseAnalyticEvents field of a HomeExperiencesFragment. The provider is kept from
 * construction. Each injectMembers call resolves the provider once and passes the result to the
 * static setter.
 */
package com.dratabex.noma.ui.experiences;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeExperiencesFragment_MembersInjector implements MembersInjector<HomeExperiencesFragment> {
  /**
   * Held as a Provider, so the analytics object is obtained at injection time and not when the
   * injector is built.
   */
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public HomeExperiencesFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<HomeExperiencesFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new HomeExperiencesFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(HomeExperiencesFragment instance) {
    // One provider lookup per fragment injected, so two fragments share an instance only if the
    // provider returns the same one.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(HomeExperiencesFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Direct field write, so firebaseAnalyticEvents in the fragment must stay visible to this
    // package.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
