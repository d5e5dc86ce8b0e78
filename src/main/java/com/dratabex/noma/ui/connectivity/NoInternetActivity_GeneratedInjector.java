/*
 * Lets a Hilt component inject the fields of a NoInternetActivity.
 */
package com.dratabex.noma.ui.connectivity;

public interface NoInternetActivity_GeneratedInjector {
  void injectNoInternetActivity(NoInternetActivity noInternetActivity);
}
