/*
 * Fills the firebaseAnalyticEvents field of a WebViewActivity. The stored provider supplies one
 * FirebaseAnalyticEvents per injectMembers call, and that value is written through the static
 * injectFirebaseAnalyticEvents method.
 */
package com.dratabex.noma.ui.connectivity;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WebViewActivity_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WebViewActivity_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // A new get happens on each injection. Sharing an instance across activities depends on the
    // provider's scope, not on this class.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static, so a caller holding an analytics object can set it directly. The activity's field must
   * not be private.
   */
  public static void injectFirebaseAnalyticEvents(WebViewActivity instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
