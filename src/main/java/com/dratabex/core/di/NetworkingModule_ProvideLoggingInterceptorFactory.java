package com.dratabex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies an HttpLoggingInterceptor from NetworkingModule with no inputs, so one shared factory
 * object serves every caller.
 */
public final class NetworkingModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static NetworkingModule_ProvideLoggingInterceptorFactory create() {
    // Returns the one instance held by InstanceHolder, which the JVM creates the first time that
    // nested class is used.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // A null from the module throws here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkingModule_ProvideLoggingInterceptorFactory();
  }
}
