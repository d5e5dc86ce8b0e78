/*
 * Builds DeviceInfoRepository purely through its constructor, passing an AssetReaderUtil and a
 * ResourceManager read from two providers. No fields are set afterwards, so the object is complete
 * when the constructor returns.
 */
package com.dratabex.core.repository;

import com.dratabex.core.util.AssetReaderUtil;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {
  private final Provider<AssetReaderUtil> assetReaderUtilProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public DeviceInfoRepository_Factory(Provider<AssetReaderUtil> assetReaderUtilProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.assetReaderUtilProvider = assetReaderUtilProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    // Java evaluates arguments left to right, so assetReaderUtilProvider is read before
    // resourceManagerProvider on each call.
    return newInstance(assetReaderUtilProvider.get(), resourceManagerProvider.get());
  }

  public static DeviceInfoRepository_Factory create(
      Provider<AssetReaderUtil> assetReaderUtilProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new DeviceInfoRepository_Factory(assetReaderUtilProvider, resourceManagerProvider);
  }

  public static DeviceInfoRepository newInstance(AssetReaderUtil assetReaderUtil,
      ResourceManager resourceManager) {
    return new DeviceInfoRepository(assetReaderUtil, resourceManager);
  }
}
