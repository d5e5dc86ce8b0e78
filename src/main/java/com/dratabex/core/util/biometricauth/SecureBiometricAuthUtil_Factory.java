/*
 * Supplies SecureBiometricAuthUtil objects from three dependencies: a Context, a CryptoRepository
 * and a SecureCacheRepository. create() and the constructor only store the three providers. get()
 * resolves each provider in turn and forwards the values through newInstance to the constructor,
 * which takes them in that same order.
 */
package com.dratabex.core.util.biometricauth;

import android.content.Context;

import com.dratabex.core.repository.SecureCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureBiometricAuthUtil_Factory implements Factory<SecureBiometricAuthUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  private final Provider<SecureCacheRepository> secureCacheRepositoryProvider;

  public SecureBiometricAuthUtil_Factory(Provider<Context> contextProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
    this.secureCacheRepositoryProvider = secureCacheRepositoryProvider;
  }

  @Override
  public SecureBiometricAuthUtil get() {
    // Providers are called left to right: context, then crypto repository, then secure cache
    // repository. Each call yields a separate SecureBiometricAuthUtil.
    return newInstance(contextProvider.get(), cryptoRepositoryProvider.get(), secureCacheRepositoryProvider.get());
  }

  public static SecureBiometricAuthUtil_Factory create(Provider<Context> contextProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider) {
    return new SecureBiometricAuthUtil_Factory(contextProvider, cryptoRepositoryProvider, secureCacheRepositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor. Because the two repository types differ, passing
   * them in swapped order fails to compile.
   */
  public static SecureBiometricAuthUtil newInstance(Context context,
      CryptoRepository cryptoRepository, SecureCacheRepository secureCacheRepository) {
    return new SecureBiometricAuthUtil(context, cryptoRepository, secureCacheRepository);
  }
}
