/*
 * Hook the dependency graph calls to inject CustomGroupWaterControllerConfigDialog's fields.
 */
package com.dratabex.noma.util;

public interface CustomGroupWaterControllerConfigDialog_GeneratedInjector {
  void injectCustomGroupWaterControllerConfigDialog(
      CustomGroupWaterControllerConfigDialog customGroupWaterControllerConfigDialog);
}
