/*
 * Supplies ModalViewModel instances through Dagger's Factory interface: create always hands back
 * one shared factory, and each get call builds a new view model that needs no dependencies.
 */
package com.dratabex.noma.ui.home.welcome;

import dagger.internal.Factory;

public final class ModalViewModel_Factory implements Factory<ModalViewModel> {
  @Override
  public ModalViewModel get() {
    return newInstance();
  }

  public static ModalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModalViewModel newInstance() {
    return new ModalViewModel();
  }

  /**
   * Holder class is initialized on first use of create, giving one lazily built instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ModalViewModel_Factory INSTANCE = new ModalViewModel_Factory();
  }
}
