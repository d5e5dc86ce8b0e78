/*
 * Supplies the view model key string from KeyModule as a stateless Factory. create returns one
 * shared instance, and get delegates to provide.
 */
package com.dratabex.noma.ui.device.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null. Here the method returns a constant, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(NotificationSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays creating the single instance until create first reads it. JVM class
   * initialization ensures the instance is built once.
   */
  private static final class InstanceHolder {
    private static final NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
