/*
 * Sets the resourceManager field of an existing ShareRepository. injectMembers pulls the value
 * from the stored provider, while the static injectResourceManager lets ShareRepository_Factory
 * write the field without an injector instance.
 */
package com.dratabex.core.repository;

import com.dratabex.core.util.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRepository_MembersInjector implements MembersInjector<ShareRepository> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public ShareRepository_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<ShareRepository> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new ShareRepository_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(ShareRepository instance) {
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(ShareRepository instance,
      ResourceManager resourceManager) {
    // This is a direct field write, so resourceManager in ShareRepository must stay accessible
    // from this package; making it private would break this line.
    instance.resourceManager = resourceManager;
  }
}
