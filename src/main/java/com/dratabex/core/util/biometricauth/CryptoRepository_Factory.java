/*
 * Supplies CryptoRepository objects by taking a Context from the stored provider on each get() and
 * passing it to the constructor.
 */
package com.dratabex.core.util.biometricauth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoRepository_Factory implements Factory<CryptoRepository> {
  private final Provider<Context> contextProvider;

  public CryptoRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CryptoRepository get() {
    // Every call builds a separate CryptoRepository, so state inside one instance is not seen by
    // the next.
    return newInstance(contextProvider.get());
  }

  public static CryptoRepository_Factory create(Provider<Context> contextProvider) {
    return new CryptoRepository_Factory(contextProvider);
  }

  public static CryptoRepository newInstance(Context context) {
    return new CryptoRepository(context);
  }
}
