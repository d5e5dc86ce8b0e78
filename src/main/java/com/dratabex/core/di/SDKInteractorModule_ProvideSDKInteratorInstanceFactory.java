package com.dratabex.core.di;

import android.content.Context;

import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.util.SDKInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an SDKInteractor from SDKInteractorModule's provideSDKInteratorInstance, built from a
 * Context and a DeviceInfoRepository that come from two providers. The factory keeps only the
 * providers, so each get resolves both inputs again and calls the module again.
 */
public final class SDKInteractorModule_ProvideSDKInteratorInstanceFactory implements Factory<SDKInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public SDKInteractorModule_ProvideSDKInteratorInstanceFactory(Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public SDKInteractor get() {
    // The Context is fetched first and then the DeviceInfoRepository, in the module method's
    // parameter order, and both are fetched before the module method runs.
    return provideSDKInteratorInstance(contextProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static SDKInteractorModule_ProvideSDKInteratorInstanceFactory create(
      Provider<Context> contextProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new SDKInteractorModule_ProvideSDKInteratorInstanceFactory(contextProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Callers that already hold both inputs can call this directly; a null from the module makes
   * checkNotNullFromProvides throw.
   */
  public static SDKInteractor provideSDKInteratorInstance(Context context,
      DeviceInfoRepository deviceInfoRepository) {
    return Preconditions.checkNotNullFromProvides(SDKInteractorModule.INSTANCE.provideSDKInteratorInstance(context, deviceInfoRepository));
  }
}
