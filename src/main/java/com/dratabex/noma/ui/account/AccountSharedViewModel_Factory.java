/*
 * Creates AccountSharedViewModel instances from a SecureBiometricAuthUtil supplied by a Provider.
 * create wraps the provider in a factory. get then fetches the dependency on each call and
 * delegates to newInstance, which just runs the constructor and can be used directly when the
 * dependency is already at hand.
 */
package com.dratabex.noma.ui.account;

import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSharedViewModel_Factory implements Factory<AccountSharedViewModel> {
  private final Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider;

  public AccountSharedViewModel_Factory(
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider) {
    this.secureBiometricAuthUtilProvider = secureBiometricAuthUtilProvider;
  }

  @Override
  public AccountSharedViewModel get() {
    return newInstance(secureBiometricAuthUtilProvider.get());
  }

  public static AccountSharedViewModel_Factory create(
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider) {
    return new AccountSharedViewModel_Factory(secureBiometricAuthUtilProvider);
  }

  public static AccountSharedViewModel newInstance(
      SecureBiometricAuthUtil secureBiometricAuthUtil) {
    return new AccountSharedViewModel(secureBiometricAuthUtil);
  }
}
