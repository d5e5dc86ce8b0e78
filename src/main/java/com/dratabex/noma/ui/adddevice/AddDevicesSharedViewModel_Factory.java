/*
 * Supplies AddDevicesSharedViewModel to Dagger with no dependencies, so one shared factory object
 * serves every request, while each get call still builds a new view model.
 */
package com.dratabex.noma.ui.adddevice;

import dagger.internal.Factory;

public final class AddDevicesSharedViewModel_Factory implements Factory<AddDevicesSharedViewModel> {
  @Override
  public AddDevicesSharedViewModel get() {
    return newInstance();
  }

  public static AddDevicesSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddDevicesSharedViewModel newInstance() {
    return new AddDevicesSharedViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create runs, and class initialization makes
   * that setup happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AddDevicesSharedViewModel_Factory INSTANCE = new AddDevicesSharedViewModel_Factory();
  }
}
