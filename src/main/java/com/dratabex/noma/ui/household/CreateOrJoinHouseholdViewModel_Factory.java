/*
 * Supplies CreateOrJoinHouseholdViewModel instances through Dagger's Factory interface. The view
 * model takes no constructor arguments, so one stateless factory is shared, and each get call
 * returns a fresh instance.
 */
package com.dratabex.noma.ui.household;

import dagger.internal.Factory;

public final class CreateOrJoinHouseholdViewModel_Factory implements Factory<CreateOrJoinHouseholdViewModel> {
  @Override
  public CreateOrJoinHouseholdViewModel get() {
    return newInstance();
  }

  public static CreateOrJoinHouseholdViewModel_Factory create() {
    // Returns the single instance held by InstanceHolder. The holder class is initialized on first
    // use, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static CreateOrJoinHouseholdViewModel newInstance() {
    return new CreateOrJoinHouseholdViewModel();
  }

  private static final class InstanceHolder {
    private static final CreateOrJoinHouseholdViewModel_Factory INSTANCE = new CreateOrJoinHouseholdViewModel_Factory();
  }
}
