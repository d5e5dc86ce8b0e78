/*
 * Creates WifiPasswordViewModel instances, which take no dependencies, through one shared factory
 * object.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

import dagger.internal.Factory;

public final class WifiPasswordViewModel_Factory implements Factory<WifiPasswordViewModel> {
  @Override
  public WifiPasswordViewModel get() {
    // The factory is shared, but each get() still builds a new ViewModel.
    return newInstance();
  }

  public static WifiPasswordViewModel_Factory create() {
    // Returns the same lazily created holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static WifiPasswordViewModel newInstance() {
    return new WifiPasswordViewModel();
  }

  private static final class InstanceHolder {
    private static final WifiPasswordViewModel_Factory INSTANCE = new WifiPasswordViewModel_Factory();
  }
}
