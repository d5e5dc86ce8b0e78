/*
 * Declares the call a component uses to inject a NomaFcmService.
 */
package com.dratabex.noma.fcm;

public interface NomaFcmService_GeneratedInjector {
  void injectNomaFcmService(NomaFcmService nomaFcmService);
}
