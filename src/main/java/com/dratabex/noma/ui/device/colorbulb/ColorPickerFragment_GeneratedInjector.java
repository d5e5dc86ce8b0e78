/*
 * Declares the one method a Hilt component uses to inject a ColorPickerFragment.
 */
package com.dratabex.noma.ui.device.colorbulb;

public interface ColorPickerFragment_GeneratedInjector {
  void injectColorPickerFragment(ColorPickerFragment colorPickerFragment);
}
