/*
 * Contract for OTAModule: it adds OTA registration, initialization, initial data loading and
 * access to the use case on top of ChildModuleInterface.
 */
package com.mitenia.usecaselib_android.features.otaupdate.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.otaupdate.domain.usecase.OTAUsecaseInterface

interface OTAModuleInterface: ChildModuleInterface {

    fun registerDependencies()

    fun initializeUsecase()

    fun fetchInitialData()

    fun getUsecase(): OTAUsecaseInterface

}
