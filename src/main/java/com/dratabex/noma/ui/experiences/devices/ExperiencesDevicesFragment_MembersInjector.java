/*
 * Fills the resourceManager field of an existing ExperiencesDevicesFragment. The constructor or
 * create captures a ResourceManager Provider, and each injectMembers call asks that provider for a
 * value and passes it to the static injectResourceManager setter.
 */
package com.dratabex.noma.ui.experiences.devices;

import com.dratabex.core.util.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperiencesDevicesFragment_MembersInjector implements MembersInjector<ExperiencesDevicesFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public ExperiencesDevicesFragment_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<ExperiencesDevicesFragment> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new ExperiencesDevicesFragment_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(ExperiencesDevicesFragment instance) {
    // The provider is consulted on every call rather than once at construction, so each injected
    // fragment gets whatever the graph supplies at that moment.
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(ExperiencesDevicesFragment instance,
      ResourceManager resourceManager) {
    // This is a direct field write, so resourceManager must stay visible to this package, and the
    // fragment must already exist before injection.
    instance.resourceManager = resourceManager;
  }
}
