/*
 * Creates CommonGroupViewModel instances for Dagger. It has no dependencies, so get() just calls
 * newInstance and its no-argument constructor, and create() returns one shared factory from
 * InstanceHolder.
 */
package com.dratabex.noma.ui.base;

import dagger.internal.Factory;

public final class CommonGroupViewModel_Factory implements Factory<CommonGroupViewModel> {
  @Override
  public CommonGroupViewModel get() {
    return newInstance();
  }

  public static CommonGroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonGroupViewModel newInstance() {
    return new CommonGroupViewModel();
  }

  private static final class InstanceHolder {
    private static final CommonGroupViewModel_Factory INSTANCE = new CommonGroupViewModel_Factory();
  }
}
