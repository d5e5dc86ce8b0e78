/*
 * Fills the resourceManager field of a MainViewPagerFragment. The constructor, or create, keeps
 * one ResourceManager provider. Each injectMembers call asks that provider for one value and
 * passes it to the static injectResourceManager setter.
 */
package com.dratabex.noma.ui.commonmenu;

import com.dratabex.core.util.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewPagerFragment_MembersInjector implements MembersInjector<MainViewPagerFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public MainViewPagerFragment_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<MainViewPagerFragment> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new MainViewPagerFragment_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(MainViewPagerFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one
    // ResourceManager depends on that provider's scope.
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Static, so code can assign a ResourceManager it already holds without a provider. The target
   * field must not be private, because another class writes it.
   */
  public static void injectResourceManager(MainViewPagerFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
