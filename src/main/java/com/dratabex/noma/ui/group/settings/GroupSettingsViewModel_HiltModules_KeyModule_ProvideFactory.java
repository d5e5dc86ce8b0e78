/*
 * Supplies the GroupSettingsViewModel key string to Dagger. Both get and provide delegate to
 * KeyModule.provide and wrap the result in Dagger's non-null check. create returns one shared
 * instance, which a holder class sets up lazily.
 */
package com.dratabex.noma.ui.group.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first call to create, so the single instance is built
   * once and then reused.
   */
  private static final class InstanceHolder {
    private static final GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
