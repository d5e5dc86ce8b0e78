/*
 * Fills the prefUtils field of a SinglePlugDeviceFragment: injectMembers pulls one PrefUtils from
 * the stored Provider on each call and passes it to the static injectPrefUtils, which assigns the
 * field directly.
 */
package com.dratabex.noma.ui.device.singleplug;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePlugDeviceFragment_MembersInjector implements MembersInjector<SinglePlugDeviceFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public SinglePlugDeviceFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<SinglePlugDeviceFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new SinglePlugDeviceFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(SinglePlugDeviceFragment instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(SinglePlugDeviceFragment instance, PrefUtils prefUtils) {
    // This is a direct field write, so prefUtils must stay non-private and visible from this
    // package, or this line stops compiling.
    instance.prefUtils = prefUtils;
  }
}
