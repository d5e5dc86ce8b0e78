/*
 * Produces JoiningDeviceToNetwork objects from providers of a Context, the shared pairing config
 * and analytics events. get() resolves the three providers in declaration order and hands the
 * values to newInstance, which runs the constructor. The static create builds the factory without
 * calling new directly.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps;

import android.content.Context;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoiningDeviceToNetwork_Factory implements Factory<JoiningDeviceToNetwork> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPairingConfig> sharedPairingConfigProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public JoiningDeviceToNetwork_Factory(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPairingConfigProvider = sharedPairingConfigProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public JoiningDeviceToNetwork get() {
    // No caching happens here, so two get() calls give two distinct JoiningDeviceToNetwork
    // objects. Whether their config arguments match is up to the config provider.
    return newInstance(contextProvider.get(), sharedPairingConfigProvider.get(), analyticEventsProvider.get());
  }

  public static JoiningDeviceToNetwork_Factory create(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new JoiningDeviceToNetwork_Factory(contextProvider, sharedPairingConfigProvider, analyticEventsProvider);
  }

  public static JoiningDeviceToNetwork newInstance(Context context,
      SharedPairingConfig sharedPairingConfig, FirebaseAnalyticEvents analyticEvents) {
    return new JoiningDeviceToNetwork(context, sharedPairingConfig, analyticEvents);
  }
}
