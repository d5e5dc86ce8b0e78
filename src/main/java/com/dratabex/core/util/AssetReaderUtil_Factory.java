/*
 * Supplies AssetReaderUtil objects by resolving a Context from the stored provider on each get()
 * call and passing it to the constructor through newInstance.
 */
package com.dratabex.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetReaderUtil_Factory implements Factory<AssetReaderUtil> {
  private final Provider<Context> contextProvider;

  public AssetReaderUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetReaderUtil get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get() runs.
   */
  public static AssetReaderUtil_Factory create(Provider<Context> contextProvider) {
    return new AssetReaderUtil_Factory(contextProvider);
  }

  public static AssetReaderUtil newInstance(Context context) {
    return new AssetReaderUtil(context);
  }
}
