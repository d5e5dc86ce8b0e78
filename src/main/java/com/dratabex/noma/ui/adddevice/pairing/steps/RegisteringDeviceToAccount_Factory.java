/*
 * Produces RegisteringDeviceToAccount objects from a Context provider, a shared pairing config
 * provider and an analytics events provider. get() resolves them in that order and delegates to
 * newInstance, which calls the constructor. create offers a static alternative to the public
 * constructor.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps;

import android.content.Context;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteringDeviceToAccount_Factory implements Factory<RegisteringDeviceToAccount> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPairingConfig> sharedPairingConfigProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public RegisteringDeviceToAccount_Factory(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPairingConfigProvider = sharedPairingConfigProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public RegisteringDeviceToAccount get() {
    // Builds a new RegisteringDeviceToAccount each time. Adding a constructor parameter to that
    // class requires a matching field, provider argument and newInstance parameter here.
    return newInstance(contextProvider.get(), sharedPairingConfigProvider.get(), analyticEventsProvider.get());
  }

  public static RegisteringDeviceToAccount_Factory create(Provider<Context> contextProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new RegisteringDeviceToAccount_Factory(contextProvider, sharedPairingConfigProvider, analyticEventsProvider);
  }

  public static RegisteringDeviceToAccount newInstance(Context context,
      SharedPairingConfig sharedPairingConfig, FirebaseAnalyticEvents analyticEvents) {
    return new RegisteringDeviceToAccount(context, sharedPairingConfig, analyticEvents);
  }
}
