/*
 * Creates SecureCacheRepository objects from an Android Context, which is the only dependency and
 * is passed straight to the constructor.
 */
package com.dratabex.core.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureCacheRepository_Factory implements Factory<SecureCacheRepository> {
  private final Provider<Context> contextProvider;

  public SecureCacheRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is requested from its Provider on each call rather than when the factory is built,
   * so each new repository receives whatever that Provider returns then.
   */
  @Override
  public SecureCacheRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SecureCacheRepository_Factory create(Provider<Context> contextProvider) {
    return new SecureCacheRepository_Factory(contextProvider);
  }

  public static SecureCacheRepository newInstance(Context context) {
    return new SecureCacheRepository(context);
  }
}
