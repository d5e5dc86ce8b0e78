/*
 * Exposes KeyModule's key string as a Factory. get and the static provide both return
 * KeyModule.provide's value after a not-null check. create returns one shared instance.
 */
package com.dratabex.noma.ui.voiceassistant.alexa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppToAppLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppToAppLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppToAppLinkViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder only when create first touches INSTANCE, so the singleton is
  // made lazily and exactly once.
  private static final class InstanceHolder {
    private static final AppToAppLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppToAppLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
