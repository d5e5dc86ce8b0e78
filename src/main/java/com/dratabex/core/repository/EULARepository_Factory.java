/*
 * Creates an EULARepository by passing two dependencies straight into its constructor; no fields
 * are set afterwards. Every get fetches one AssetReaderUtil and one ResourceManager from the
 * stored providers and builds a new repository from them.
 */
package com.dratabex.core.repository;

import com.dratabex.core.util.AssetReaderUtil;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EULARepository_Factory implements Factory<EULARepository> {
  private final Provider<AssetReaderUtil> assetReaderUtilProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public EULARepository_Factory(Provider<AssetReaderUtil> assetReaderUtilProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.assetReaderUtilProvider = assetReaderUtilProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the asset reader provider is asked first. If it
   * throws, the resource manager provider is never called.
   */
  @Override
  public EULARepository get() {
    return newInstance(assetReaderUtilProvider.get(), resourceManagerProvider.get());
  }

  public static EULARepository_Factory create(Provider<AssetReaderUtil> assetReaderUtilProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new EULARepository_Factory(assetReaderUtilProvider, resourceManagerProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the repository without any
   * providers.
   */
  public static EULARepository newInstance(AssetReaderUtil assetReaderUtil,
      ResourceManager resourceManager) {
    return new EULARepository(assetReaderUtil, resourceManager);
  }
}
