package com.dratabex.core.di;

import android.content.Context;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseAnalyticEvents by asking the Context provider for a Context and handing it to
 * FirebaseModule's provideFirebaseAnalyticEvents, with a null check on the result.
 */
public final class FirebaseModule_ProvideFirebaseAnalyticEventsFactory implements Factory<FirebaseAnalyticEvents> {
  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseAnalyticEventsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticEvents get() {
    // Each call asks the Context provider and the module again, because this factory keeps no
    // instance of its own between calls.
    return provideFirebaseAnalyticEvents(contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalyticEventsFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticEventsFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can call this directly and skip the provider.
   */
  public static FirebaseAnalyticEvents provideFirebaseAnalyticEvents(Context context) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseAnalyticEvents(context));
  }
}
