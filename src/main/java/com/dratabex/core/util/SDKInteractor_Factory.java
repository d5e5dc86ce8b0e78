package com.dratabex.core.util;

import android.content.Context;

import com.dratabex.core.repository.DeviceInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SDKInteractor objects from two dependencies, a Context and a DeviceInfoRepository.
 * get() resolves each one from its own provider and hands both to the constructor in that order.
 */
public final class SDKInteractor_Factory implements Factory<SDKInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public SDKInteractor_Factory(Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public SDKInteractor get() {
    // The Context provider is called before the repository provider. The arguments follow the
    // constructor's order, context first.
    return newInstance(contextProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static SDKInteractor_Factory create(Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new SDKInteractor_Factory(contextProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Bypasses both providers: the caller supplies the Context and the repository, and a new
   * SDKInteractor is returned.
   */
  public static SDKInteractor newInstance(Context context,
      DeviceInfoRepository deviceInfoRepository) {
    return new SDKInteractor(context, deviceInfoRepository);
  }
}
