/*
 * Contract for the onboarding module: it extends ChildModuleInterface with dependency
 * registration, setup hooks and access to the onboarding use case.
 */
package com.mitenia.usecaselib_android.features.onboarding.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.onboarding.domain.usecase.OnBoardingDeviceUsecaseInterface

interface OnboardingModuleInterface : ChildModuleInterface {
  fun registerDependencies()
  fun initializeUsecase()
  fun fetchInitialData()
  val usecase : OnBoardingDeviceUsecaseInterface
}
