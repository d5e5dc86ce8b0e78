/*
 * Builds PairingViewModel objects for dependency injection from eight providers: a setup-device
 * repository, the shared pairing config, five pairing step objects and an analytics events sink.
 * The constructor only stores the providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider in a fixed order and hands them to newInstance, which calls
 * the view model constructor. create is a static shorthand for the constructor, and newInstance
 * can be called directly when the dependencies are already in hand.
 */
package com.dratabex.noma.ui.adddevice.pairing;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SetupDeviceRepository;
import com.dratabex.noma.ui.adddevice.pairing.steps.CheckingNetworkOnDevice;
import com.dratabex.noma.ui.adddevice.pairing.steps.ConnectingToDevice;
import com.dratabex.noma.ui.adddevice.pairing.steps.JoiningDeviceToNetwork;
import com.dratabex.noma.ui.adddevice.pairing.steps.LookingForDevice;
import com.dratabex.noma.ui.adddevice.pairing.steps.RegisteringDeviceToAccount;
import com.dratabex.noma.ui.adddevice.pairing.steps.SharedPairingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingViewModel_Factory implements Factory<PairingViewModel> {
  /**
   * Each field holds the provider rather than its value, so every get() call asks the provider
   * again. Whether that yields a fresh or a shared object depends on the provider's own scoping,
   * not on this class.
   */
  private final Provider<SetupDeviceRepository> setupDeviceRepositoryProvider;

  private final Provider<SharedPairingConfig> sharedPairingConfigProvider;

  private final Provider<LookingForDevice> lookingForDeviceProvider;

  private final Provider<ConnectingToDevice> connectingToDeviceProvider;

  private final Provider<CheckingNetworkOnDevice> checkingNetworkOnDeviceProvider;

  private final Provider<JoiningDeviceToNetwork> joiningDeviceToNetworkProvider;

  private final Provider<RegisteringDeviceToAccount> registeringDeviceToAccountProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  /**
   * Only stores references and checks nothing, so a null provider goes unnoticed until get()
   * dereferences it and throws a NullPointerException.
   */
  public PairingViewModel_Factory(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<LookingForDevice> lookingForDeviceProvider,
      Provider<ConnectingToDevice> connectingToDeviceProvider,
      Provider<CheckingNetworkOnDevice> checkingNetworkOnDeviceProvider,
      Provider<JoiningDeviceToNetwork> joiningDeviceToNetworkProvider,
      Provider<RegisteringDeviceToAccount> registeringDeviceToAccountProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.setupDeviceRepositoryProvider = setupDeviceRepositoryProvider;
    this.sharedPairingConfigProvider = sharedPairingConfigProvider;
    this.lookingForDeviceProvider = lookingForDeviceProvider;
    this.connectingToDeviceProvider = connectingToDeviceProvider;
    this.checkingNetworkOnDeviceProvider = checkingNetworkOnDeviceProvider;
    this.joiningDeviceToNetworkProvider = joiningDeviceToNetworkProvider;
    this.registeringDeviceToAccountProvider = registeringDeviceToAccountProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public PairingViewModel get() {
    // Each call builds a new PairingViewModel. The argument order mirrors PairingViewModel's
    // constructor, so if that constructor gains, loses or reorders a parameter, this line, the
    // fields, the constructor, create and newInstance all have to change together.
    return newInstance(setupDeviceRepositoryProvider.get(), sharedPairingConfigProvider.get(), lookingForDeviceProvider.get(), connectingToDeviceProvider.get(), checkingNetworkOnDeviceProvider.get(), joiningDeviceToNetworkProvider.get(), registeringDeviceToAccountProvider.get(), analyticEventsProvider.get());
  }

  /**
   * Static entry point used by wiring code in place of the constructor. It does the same plain
   * assignment and adds no caching or validation of its own.
   */
  public static PairingViewModel_Factory create(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<SharedPairingConfig> sharedPairingConfigProvider,
      Provider<LookingForDevice> lookingForDeviceProvider,
      Provider<ConnectingToDevice> connectingToDeviceProvider,
      Provider<CheckingNetworkOnDevice> checkingNetworkOnDeviceProvider,
      Provider<JoiningDeviceToNetwork> joiningDeviceToNetworkProvider,
      Provider<RegisteringDeviceToAccount> registeringDeviceToAccountProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new PairingViewModel_Factory(setupDeviceRepositoryProvider, sharedPairingConfigProvider, lookingForDeviceProvider, connectingToDeviceProvider, checkingNetworkOnDeviceProvider, joiningDeviceToNetworkProvider, registeringDeviceToAccountProvider, analyticEventsProvider);
  }

  /**
   * Builds a view model straight from already resolved dependencies without touching any provider.
   * get() routes through here so that construction lives in one place.
   */
  public static PairingViewModel newInstance(SetupDeviceRepository setupDeviceRepository,
      SharedPairingConfig sharedPairingConfig, LookingForDevice lookingForDevice,
      ConnectingToDevice connectingToDevice, CheckingNetworkOnDevice checkingNetworkOnDevice,
      JoiningDeviceToNetwork joiningDeviceToNetwork,
      RegisteringDeviceToAccount registeringDeviceToAccount,
      FirebaseAnalyticEvents analyticEvents) {
    return new PairingViewModel(setupDeviceRepository, sharedPairingConfig, lookingForDevice, connectingToDevice, checkingNetworkOnDevice, joiningDeviceToNetwork, registeringDeviceToAccount, analyticEvents);
  }
}
