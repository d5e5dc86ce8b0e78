/*
 * Exposes KeyModule.provide as a Dagger Factory of String so the SetupHouseholdViewModel key can
 * join Hilt's key set. The factory keeps no state, so create always returns one shared instance.
 */
package com.dratabex.noma.ui.household;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupHouseholdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupHouseholdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because the provided key
    // is not declared nullable.
    return Preconditions.checkNotNullFromProvides(SetupHouseholdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetupHouseholdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupHouseholdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
