/*
 * Supplies PrefUtils objects, each built from a Context taken from the stored provider.
 */
package com.dratabex.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefUtils_Factory implements Factory<PrefUtils> {
  private final Provider<Context> contextProvider;

  public PrefUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefUtils get() {
    // Each call asks the provider again and constructs a new PrefUtils, so this factory keeps no
    // cached result of its own.
    return newInstance(contextProvider.get());
  }

  public static PrefUtils_Factory create(Provider<Context> contextProvider) {
    return new PrefUtils_Factory(contextProvider);
  }

  public static PrefUtils newInstance(Context context) {
    return new PrefUtils(context);
  }
}
