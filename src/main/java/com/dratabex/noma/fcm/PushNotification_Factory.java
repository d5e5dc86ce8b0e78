/*
 * Builds PushNotification objects from a PrefUtils supplied by a Provider. get pulls a PrefUtils
 * from the provider on every call and passes it to newInstance, so whether PrefUtils instances are
 * shared is left to the provider, not this class.
 */
package com.dratabex.noma.fcm;

import com.dratabex.core.util.PrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotification_Factory implements Factory<PushNotification> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public PushNotification_Factory(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  @Override
  public PushNotification get() {
    return newInstance(prefUtilsProvider.get());
  }

  public static PushNotification_Factory create(Provider<PrefUtils> prefUtilsProvider) {
    return new PushNotification_Factory(prefUtilsProvider);
  }

  public static PushNotification newInstance(PrefUtils prefUtils) {
    return new PushNotification(prefUtils);
  }
}
