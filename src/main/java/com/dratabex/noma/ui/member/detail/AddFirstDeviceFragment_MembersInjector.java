/*
 * Sets the analytics field of an AddFirstDeviceFragment under Dagger's MembersInjector contract.
 * create stores one provider. Each injectMembers call asks that provider for a value and hands it
 * to the static setter. Code that already holds an analytics object can call the setter directly.
 */
package com.dratabex.noma.ui.member.detail;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFirstDeviceFragment_MembersInjector implements MembersInjector<AddFirstDeviceFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public AddFirstDeviceFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<AddFirstDeviceFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new AddFirstDeviceFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(AddFirstDeviceFragment instance) {
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(AddFirstDeviceFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Assigns the field directly, so the fragment's field cannot be private, and it stays unset
    // until injection runs.
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
