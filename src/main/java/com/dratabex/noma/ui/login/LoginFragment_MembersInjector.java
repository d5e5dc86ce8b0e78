/*
 * Sets LoginFragment's secureBiometricAuthUtil field after the fragment has been constructed.
 * injectMembers asks the held provider for a value on every call and passes it to the static
 * setter, which assigns the field directly. The setter can also be used alone with a value
 * obtained elsewhere.
 */
package com.dratabex.noma.ui.login;

import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider;

  public LoginFragment_MembersInjector(
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider) {
    this.secureBiometricAuthUtilProvider = secureBiometricAuthUtilProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider) {
    return new LoginFragment_MembersInjector(secureBiometricAuthUtilProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectSecureBiometricAuthUtil(instance, secureBiometricAuthUtilProvider.get());
  }

  public static void injectSecureBiometricAuthUtil(LoginFragment instance,
      SecureBiometricAuthUtil secureBiometricAuthUtil) {
    // Direct field write, so the field must not be private, and a null value is stored unchanged.
    instance.secureBiometricAuthUtil = secureBiometricAuthUtil;
  }
}
