/*
 * Supplies the view model key string from KeyModule as a stateless Factory. create returns a
 * single shared instance, and get simply delegates to provide.
 */
package com.dratabex.noma.ui.device.notification.rbn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RBNNotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RBNNotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null. The module returns a constant, so the check
    // always passes here.
    return Preconditions.checkNotNullFromProvides(RBNNotificationSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder defers creating the single instance until create first reads it. JVM class
   * initialization ensures the instance is constructed once.
   */
  private static final class InstanceHolder {
    private static final RBNNotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RBNNotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
