/*
 * Declares the single method through which a PairingFragment receives its injected dependencies.
 */
package com.dratabex.noma.ui.adddevice.pairing;

public interface PairingFragment_GeneratedInjector {
  void injectPairingFragment(PairingFragment pairingFragment);
}
