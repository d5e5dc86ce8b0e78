/*
 * Declares a single operation that injects dependencies into a given NomaApplication instance.
 */
package com.dratabex.noma;

public interface NomaApplication_GeneratedInjector {
  void injectNomaApplication(NomaApplication nomaApplication);
}
