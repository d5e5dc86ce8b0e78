/*
 * Exposes KeyModule.provide as a Dagger Factory of String so the CreateOrJoinHouseholdViewModel
 * key can join Hilt's key set. The factory keeps no state, so create always returns one shared
 * instance.
 */
package com.dratabex.noma.ui.household;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateOrJoinHouseholdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateOrJoinHouseholdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this provided
    // String is not declared nullable.
    return Preconditions.checkNotNullFromProvides(CreateOrJoinHouseholdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateOrJoinHouseholdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrJoinHouseholdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
