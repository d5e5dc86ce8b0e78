/*
 * Produces ConnectingToDevice objects from a Context provider, a shared pairing config provider
 * and an analytics events provider. get() reads all three, in that order, and forwards them to
 * newInstance, which calls the constructor. create gives wiring code a static way to build the
 * factory itself.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps;

import android.content.Context;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectingToDevice_Factory implements Factory<ConnectingToDevice> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPairingConfig> sharedPairingConfigProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public ConnectingToDevice_Factory(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPairingConfigProvider = sharedPairingConfigProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public ConnectingToDevice get() {
    // Each call yields a separate ConnectingToDevice. A config provider that returns one shared
    // instance is what lets this step see state written by earlier steps.
    return newInstance(contextProvider.get(), sharedPairingConfigProvider.get(), analyticEventsProvider.get());
  }

  public static ConnectingToDevice_Factory create(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new ConnectingToDevice_Factory(contextProvider, sharedPairingConfigProvider, analyticEventsProvider);
  }

  public static ConnectingToDevice newInstance(Context context,
      SharedPairingConfig sharedPairingConfig, FirebaseAnalyticEvents analyticEvents) {
    return new ConnectingToDevice(context, sharedPairingConfig, analyticEvents);
  }
}
