package com.dratabex.core.di;

import com.mitenia.aylasdk.AylaLoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an AylaLoginManager from SessionManagerModule's provideLoginManager, which takes no
 * inputs, so one shared factory object serves every caller.
 */
public final class SessionManagerModule_ProvideLoginManagerFactory implements Factory<AylaLoginManager> {
  @Override
  public AylaLoginManager get() {
    return provideLoginManager();
  }

  public static SessionManagerModule_ProvideLoginManagerFactory create() {
    // The instance comes from InstanceHolder, which the JVM initialises on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AylaLoginManager provideLoginManager() {
    // A null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(SessionManagerModule.INSTANCE.provideLoginManager());
  }

  private static final class InstanceHolder {
    private static final SessionManagerModule_ProvideLoginManagerFactory INSTANCE = new SessionManagerModule_ProvideLoginManagerFactory();
  }
}
