package com.dratabex.core.repository;

import dagger.internal.Factory;

/**
 * Creates an AccountRepository through its no-argument constructor; with no dependencies to
 * resolve, one shared factory object serves every caller.
 */
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    // Each get builds a new AccountRepository, even though the factory itself is shared.
    return newInstance();
  }

  public static AccountRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepository newInstance() {
    return new AccountRepository();
  }

  private static final class InstanceHolder {
    private static final AccountRepository_Factory INSTANCE = new AccountRepository_Factory();
  }
}
