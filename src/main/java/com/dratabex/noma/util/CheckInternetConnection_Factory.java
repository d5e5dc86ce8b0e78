/*
 * Builds CheckInternetConnection objects. create wraps a Context Provider, and each get() pulls a
 * Context from it and passes it to newInstance, which calls the constructor.
 */
package com.dratabex.noma.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckInternetConnection_Factory implements Factory<CheckInternetConnection> {
  private final Provider<Context> contextProvider;

  public CheckInternetConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInternetConnection get() {
    // Each call yields a new CheckInternetConnection; which Context it gets depends on the
    // provider's binding.
    return newInstance(contextProvider.get());
  }

  public static CheckInternetConnection_Factory create(Provider<Context> contextProvider) {
    return new CheckInternetConnection_Factory(contextProvider);
  }

  // Static, so a Context already in hand can build the object without a Provider.
  public static CheckInternetConnection newInstance(Context context) {
    return new CheckInternetConnection(context);
  }
}
