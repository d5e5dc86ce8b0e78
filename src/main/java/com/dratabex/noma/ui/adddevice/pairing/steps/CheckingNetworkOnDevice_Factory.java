/*
 * Produces CheckingNetworkOnDevice objects from three providers: an Android Context, the shared
 * pairing config and an analytics events sink. get() resolves each provider once per call, in that
 * order, and passes the values to newInstance, which runs the constructor. create wraps the
 * constructor for static use by wiring code.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps;

import android.content.Context;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingNetworkOnDevice_Factory implements Factory<CheckingNetworkOnDevice> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPairingConfig> sharedPairingConfigProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public CheckingNetworkOnDevice_Factory(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPairingConfigProvider = sharedPairingConfigProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public CheckingNetworkOnDevice get() {
    // A new CheckingNetworkOnDevice is built on every call. Only the providers decide whether the
    // Context, config and analytics objects are shared with the other pairing steps.
    return newInstance(contextProvider.get(), sharedPairingConfigProvider.get(), analyticEventsProvider.get());
  }

  public static CheckingNetworkOnDevice_Factory create(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new CheckingNetworkOnDevice_Factory(contextProvider, sharedPairingConfigProvider, analyticEventsProvider);
  }

  public static CheckingNetworkOnDevice newInstance(Context context,
      SharedPairingConfig sharedPairingConfig, FirebaseAnalyticEvents analyticEvents) {
    return new CheckingNetworkOnDevice(context, sharedPairingConfig, analyticEvents);
  }
}
