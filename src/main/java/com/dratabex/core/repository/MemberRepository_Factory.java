/*
 * Hands out MemberRepository objects built with no arguments. create() returns a single factory
 * held in a nested class that is initialised on first use, and get() constructs a new repository
 * each time.
 */
package com.dratabex.core.repository;

import dagger.internal.Factory;

public final class MemberRepository_Factory implements Factory<MemberRepository> {
  @Override
  public MemberRepository get() {
    return newInstance();
  }

  public static MemberRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberRepository newInstance() {
    return new MemberRepository();
  }

  private static final class InstanceHolder {
    private static final MemberRepository_Factory INSTANCE = new MemberRepository_Factory();
  }
}
