/*
 * Supplies HouseholdRepository instances that have no dependencies. One stateless factory is
 * shared through a holder class that is loaded on first use, while get() builds a new repository
 * on every call.
 */
package com.dratabex.core.repository;

import dagger.internal.Factory;

public final class HouseholdRepository_Factory implements Factory<HouseholdRepository> {
  @Override
  public HouseholdRepository get() {
    return newInstance();
  }

  public static HouseholdRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseholdRepository newInstance() {
    return new HouseholdRepository();
  }

  private static final class InstanceHolder {
    private static final HouseholdRepository_Factory INSTANCE = new HouseholdRepository_Factory();
  }
}
