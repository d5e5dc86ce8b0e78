/*
 * Extends the child module contract with a lookup of the NFC use case and hooks to register, load
 * initial data and initialize it.
 */
package com.mitenia.usecaselib_android.features.nfc.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.nfc.NFCMainUseCaseInterface

interface NFCModuleInterface : ChildModuleInterface {

    fun getUsecase(): NFCMainUseCaseInterface

    fun registerDependencies()
    fun fetchInitialData()
    fun initializeUsecase()
}
