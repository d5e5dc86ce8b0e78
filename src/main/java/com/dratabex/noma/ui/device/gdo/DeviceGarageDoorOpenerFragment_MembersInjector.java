/*
 * Fills the prefUtils field of a DeviceGarageDoorOpenerFragment from a stored Provider. Each
 * injectMembers call asks the provider for a value, so the provider decides whether fragments
 * share one PrefUtils.
 */
package com.dratabex.noma.ui.device.gdo;

import com.dratabex.core.util.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceGarageDoorOpenerFragment_MembersInjector implements MembersInjector<DeviceGarageDoorOpenerFragment> {
  private final Provider<PrefUtils> prefUtilsProvider;

  public DeviceGarageDoorOpenerFragment_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<DeviceGarageDoorOpenerFragment> create(
      Provider<PrefUtils> prefUtilsProvider) {
    return new DeviceGarageDoorOpenerFragment_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceGarageDoorOpenerFragment instance) {
    // The provider is resolved here at injection time, not when this injector is built.
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(DeviceGarageDoorOpenerFragment instance, PrefUtils prefUtils) {
    // A plain field write, so the fragment's prefUtils field cannot be private.
    instance.prefUtils = prefUtils;
  }
}
