/*
 * Produces LookingForDevice objects from three providers: an Android Context, the shared pairing
 * config and an analytics events sink. get() pulls a value from each provider and passes them to
 * newInstance, which invokes the constructor. create is the static way to obtain a factory.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps;

import android.content.Context;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookingForDevice_Factory implements Factory<LookingForDevice> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPairingConfig> sharedPairingConfigProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public LookingForDevice_Factory(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPairingConfigProvider = sharedPairingConfigProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public LookingForDevice get() {
    // A fresh LookingForDevice is constructed per call. The Context, config and analytics values
    // are whatever the providers return at that moment.
    return newInstance(contextProvider.get(), sharedPairingConfigProvider.get(), analyticEventsProvider.get());
  }

  public static LookingForDevice_Factory create(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new LookingForDevice_Factory(contextProvider, sharedPairingConfigProvider, analyticEventsProvider);
  }

  public static LookingForDevice newInstance(Context context,
      SharedPairingConfig sharedPairingConfig, FirebaseAnalyticEvents analyticEvents) {
    return new LookingForDevice(context, sharedPairingConfig, analyticEvents);
  }
}
