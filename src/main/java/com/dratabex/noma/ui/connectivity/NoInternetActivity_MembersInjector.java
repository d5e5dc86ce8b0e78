/*
 * Fills the firebaseAnalyticEvents field of a NoInternetActivity. The provider passed to create or
 * to the constructor is kept. Each injectMembers call takes one FirebaseAnalyticEvents from it and
 * assigns it through the static setter.
 */
package com.dratabex.noma.ui.connectivity;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoInternetActivity_MembersInjector implements MembersInjector<NoInternetActivity> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public NoInternetActivity_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<NoInternetActivity> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new NoInternetActivity_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(NoInternetActivity instance) {
    // The provider is asked on every injection, so a recreated activity receives whatever instance
    // the provider yields at that moment.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static entry point for assigning an analytics object that is already in hand, with no provider
   * involved. The field must be visible from this package.
   */
  public static void injectFirebaseAnalyticEvents(NoInternetActivity instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
