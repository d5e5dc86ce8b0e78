/*
 * Exposes KeyModule's view model name as a Factory<String> with a single shared instance. get()
 * and provide() both return the name after a non-null check.
 */
package com.dratabex.noma.ui.device.lightsgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupColorPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupColorPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, because KeyModule returns a string literal.
    return Preconditions.checkNotNullFromProvides(GroupColorPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating the instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final GroupColorPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupColorPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
