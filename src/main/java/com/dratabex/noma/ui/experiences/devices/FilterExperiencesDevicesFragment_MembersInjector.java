/*
 * Fills the resourceManager field of an existing FilterExperiencesDevicesFragment. The constructor
 * or create stores a ResourceManager Provider, and injectMembers asks that provider for a value on
 * each call and passes it to the static injectResourceManager setter. The flow mirrors the
 * ExperiencesDevicesFragment injector.
 */
package com.dratabex.noma.ui.experiences.devices;

import com.dratabex.core.util.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterExperiencesDevicesFragment_MembersInjector implements MembersInjector<FilterExperiencesDevicesFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public FilterExperiencesDevicesFragment_MembersInjector(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<FilterExperiencesDevicesFragment> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new FilterExperiencesDevicesFragment_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(FilterExperiencesDevicesFragment instance) {
    // The provider is asked at injection time, not when the injector is built, so later graph
    // changes reach newly injected fragments.
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(FilterExperiencesDevicesFragment instance,
      ResourceManager resourceManager) {
    // This is a direct field assignment, so the field must remain non-private and reachable from
    // this package.
    instance.resourceManager = resourceManager;
  }
}
