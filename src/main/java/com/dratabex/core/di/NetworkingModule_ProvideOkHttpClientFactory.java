/*
 * Dagger factory for the OkHttpClient binding: it takes a logging interceptor from its provider
 * and passes it to the provideOkHttpClient method of NetworkingModule's INSTANCE.
 */
package com.dratabex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory stores nothing itself, so each get asks the provider for an interceptor and
    // calls the module again.
    return provideOkHttpClient(loggingInterceptorProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // client is never injected.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideOkHttpClient(loggingInterceptor));
  }
}
