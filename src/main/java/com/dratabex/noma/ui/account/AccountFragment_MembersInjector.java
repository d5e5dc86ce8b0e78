/*
 * Sets the secureBiometricAuthUtil field of an AccountFragment that already exists. injectMembers
 * takes one value from the provider per call and hands it to the static
 * injectSecureBiometricAuthUtil, which only performs the field write.
 */
package com.dratabex.noma.ui.account;

import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider;

  public AccountFragment_MembersInjector(
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider) {
    this.secureBiometricAuthUtilProvider = secureBiometricAuthUtilProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider) {
    return new AccountFragment_MembersInjector(secureBiometricAuthUtilProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectSecureBiometricAuthUtil(instance, secureBiometricAuthUtilProvider.get());
  }

  public static void injectSecureBiometricAuthUtil(AccountFragment instance,
      SecureBiometricAuthUtil secureBiometricAuthUtil) {
    // Writes straight to the field, so the field must be reachable from this package. The fragment
    // sees the value only after this runs, never during its own constructor.
    instance.secureBiometricAuthUtil = secureBiometricAuthUtil;
  }
}
