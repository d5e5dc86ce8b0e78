/*
 * Hook the dependency graph calls to inject CustomWaterControllerConfigDialog's fields.
 */
package com.dratabex.noma.util;

public interface CustomWaterControllerConfigDialog_GeneratedInjector {
  void injectCustomWaterControllerConfigDialog(
      CustomWaterControllerConfigDialog customWaterControllerConfigDialog);
}
