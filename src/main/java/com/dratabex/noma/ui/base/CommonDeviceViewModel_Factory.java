/*
 * Creates CommonDeviceViewModel instances for Dagger with no dependencies. get() calls
 * newInstance, which runs the no-argument constructor, and create() returns a single shared
 * factory held in InstanceHolder until first use.
 */
package com.dratabex.noma.ui.base;

import dagger.internal.Factory;

public final class CommonDeviceViewModel_Factory implements Factory<CommonDeviceViewModel> {
  @Override
  public CommonDeviceViewModel get() {
    return newInstance();
  }

  public static CommonDeviceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonDeviceViewModel newInstance() {
    return new CommonDeviceViewModel();
  }

  private static final class InstanceHolder {
    private static final CommonDeviceViewModel_Factory INSTANCE = new CommonDeviceViewModel_Factory();
  }
}
