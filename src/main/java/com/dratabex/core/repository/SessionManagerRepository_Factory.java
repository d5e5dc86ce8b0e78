/*
 * Builds SessionManagerRepository objects through constructor injection, pulling the login manager
 * from the stored provider on every get call; no fields are set after construction.
 */
package com.dratabex.core.repository;

import com.mitenia.aylasdk.AylaLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerRepository_Factory implements Factory<SessionManagerRepository> {
  private final Provider<AylaLoginManager> loginManagerProvider;

  public SessionManagerRepository_Factory(Provider<AylaLoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SessionManagerRepository get() {
    return newInstance(loginManagerProvider.get());
  }

  public static SessionManagerRepository_Factory create(
      Provider<AylaLoginManager> loginManagerProvider) {
    return new SessionManagerRepository_Factory(loginManagerProvider);
  }

  /**
   * Lets a caller that already holds a login manager build the repository directly, without going
   * through the provider.
   */
  public static SessionManagerRepository newInstance(AylaLoginManager loginManager) {
    return new SessionManagerRepository(loginManager);
  }
}
