/*
 * Dagger factory for the Retrofit binding: it takes an OkHttpClient from its provider and hands it
 * to NetworkingModule.INSTANCE.provideRetrofit.
 */
package com.dratabex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkingModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read on every get, and this factory keeps neither the client nor the
    // Retrofit it builds.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // A null from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
