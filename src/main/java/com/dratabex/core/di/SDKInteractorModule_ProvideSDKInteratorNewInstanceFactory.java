package com.dratabex.core.di;

import android.content.Context;

import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an SDKInteractorNew from SDKInteractorModule's provideSDKInteratorNewInstance, using
 * the same two inputs, a Context and a DeviceInfoRepository, as the SDKInteractor factory. Nothing
 * is cached, so every get resolves both providers again and calls the module again.
 */
public final class SDKInteractorModule_ProvideSDKInteratorNewInstanceFactory implements Factory<SDKInteractorNew> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public SDKInteractorModule_ProvideSDKInteratorNewInstanceFactory(
      Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public SDKInteractorNew get() {
    // Both dependencies are taken from their providers before the module method is called, the
    // Context first and then the DeviceInfoRepository.
    return provideSDKInteratorNewInstance(contextProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static SDKInteractorModule_ProvideSDKInteratorNewInstanceFactory create(
      Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new SDKInteractorModule_ProvideSDKInteratorNewInstanceFactory(contextProvider, deviceInfoRepositoryProvider);
  }

  /**
   * This can be used without a factory when the caller already holds both inputs; a null result
   * makes checkNotNullFromProvides throw.
   */
  public static SDKInteractorNew provideSDKInteratorNewInstance(Context context,
      DeviceInfoRepository deviceInfoRepository) {
    return Preconditions.checkNotNullFromProvides(SDKInteractorModule.INSTANCE.provideSDKInteratorNewInstance(context, deviceInfoRepository));
  }
}
