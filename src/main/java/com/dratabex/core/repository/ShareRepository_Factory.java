/*
 * Produces ShareRepository objects in two steps: the no-argument constructor runs first, then a
 * ResourceManager is injected into a field through ShareRepository_MembersInjector.
 */
package com.dratabex.core.repository;

import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRepository_Factory implements Factory<ShareRepository> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public ShareRepository_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ShareRepository get() {
    ShareRepository instance = newInstance();
    // The field is set only after construction, so the ShareRepository constructor cannot rely on
    // resourceManager being present.
    ShareRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    return instance;
  }

  public static ShareRepository_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new ShareRepository_Factory(resourceManagerProvider);
  }

  /**
   * Returns an object without its resourceManager set; only get performs the injection.
   */
  public static ShareRepository newInstance() {
    return new ShareRepository();
  }
}
