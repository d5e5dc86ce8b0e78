/*
 * Supplies ResendConfirmationViewModel instances to Dagger. The view model's constructor takes no
 * arguments, so the factory holds no state, and each get call builds a new view model through
 * newInstance.
 */
package com.dratabex.noma.ui.resendconfirmation;

import dagger.internal.Factory;

public final class ResendConfirmationViewModel_Factory implements Factory<ResendConfirmationViewModel> {
  @Override
  public ResendConfirmationViewModel get() {
    return newInstance();
  }

  public static ResendConfirmationViewModel_Factory create() {
    // One instance is shared because the factory holds no state. By Java class-initialization
    // rules, the holder class creates it only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ResendConfirmationViewModel newInstance() {
    return new ResendConfirmationViewModel();
  }

  private static final class InstanceHolder {
    private static final ResendConfirmationViewModel_Factory INSTANCE = new ResendConfirmationViewModel_Factory();
  }
}
