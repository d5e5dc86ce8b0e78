/*
 * Fills the analytics field of a SignUpConfirmationFragment from a provider. injectMembers takes
 * one FirebaseAnalyticEvents from the held provider and passes it to the static setter, which
 * writes the field directly. Because that setter lives in another class of the same package, the
 * field cannot be private.
 */
package com.dratabex.noma.ui.signupconfirmation;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpConfirmationFragment_MembersInjector implements MembersInjector<SignUpConfirmationFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SignUpConfirmationFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<SignUpConfirmationFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SignUpConfirmationFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(SignUpConfirmationFragment instance) {
    // The provider is called on every injection, so whether fragments share one analytics object
    // depends on how that provider is scoped.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  public static void injectFirebaseAnalyticEvents(SignUpConfirmationFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
