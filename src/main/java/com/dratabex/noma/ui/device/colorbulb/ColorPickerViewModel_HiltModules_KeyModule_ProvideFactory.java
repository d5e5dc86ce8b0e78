/*
 * Exposes the ColorPickerViewModel key string to Dagger as a Factory<String>. create() hands out a
 * single instance from a holder class, and get() delegates to provide(), which returns the
 * module's string after a non-null check.
 */
package com.dratabex.noma.ui.device.colorbulb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, which keeps the key set free of nulls.
    return Preconditions.checkNotNullFromProvides(ColorPickerViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when create() first loads this holder class, and that one instance is
  // reused after that.
  private static final class InstanceHolder {
    private static final ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
