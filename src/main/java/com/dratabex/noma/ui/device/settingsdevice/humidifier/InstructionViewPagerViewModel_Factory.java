/*
 * Creates InstructionViewPagerViewModel instances from two providers, one for the security
 * repository and one for the humidifier repository. get() resolves both providers on every call
 * and forwards the results to newInstance. newInstance then calls the view-model constructor with
 * the security repository first and the humidifier repository second.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

import com.dratabex.core.repository.HumidifierRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionViewPagerViewModel_Factory implements Factory<InstructionViewPagerViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<HumidifierRepository> humidifierRepositoryProvider;

  public InstructionViewPagerViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<HumidifierRepository> humidifierRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.humidifierRepositoryProvider = humidifierRepositoryProvider;
  }

  @Override
  public InstructionViewPagerViewModel get() {
    // The security repository comes before the humidifier repository here, matching newInstance's
    // parameters. Because the two types differ, swapping them would not compile.
    return newInstance(securityRepositoryProvider.get(), humidifierRepositoryProvider.get());
  }

  public static InstructionViewPagerViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<HumidifierRepository> humidifierRepositoryProvider) {
    // Static equivalent of the constructor. It stores the providers without checking them for
    // null.
    return new InstructionViewPagerViewModel_Factory(securityRepositoryProvider, humidifierRepositoryProvider);
  }

  public static InstructionViewPagerViewModel newInstance(SecurityRepository securityRepository,
      HumidifierRepository humidifierRepository) {
    return new InstructionViewPagerViewModel(securityRepository, humidifierRepository);
  }
}
