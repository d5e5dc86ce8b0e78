/*
 * Registers the NFC use case in a shared DependencyContainer and finds it again by type.
 * registerDependencies calls the data source, repository and use case hooks in that order. Of
 * these, only registerUsecase does anything: it adds a new NFCMainUseCaseImpl.
 */
package com.mitenia.usecaselib_android.features.nfc.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.features.nfc.NFCMainUseCaseImpl
import com.mitenia.usecaselib_android.features.nfc.NFCMainUseCaseInterface

class NFCModule(private val dependencyContainer: DependencyContainer):
    NFCModuleInterface {

    override fun getUsecase(): NFCMainUseCaseInterface {
        // If no registered dependency implements the interface, firstOrNull gives null and the
        // cast to a non-null type throws, so registerUsecase must run first.
        return dependencyContainer.dependencies.firstOrNull() {
            it is NFCMainUseCaseInterface
        }  as NFCMainUseCaseInterface
    }


    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }
    override fun registerRepository() {
    }

    override fun registerUsecase() {
        dependencyContainer.registerDependency(NFCMainUseCaseImpl())
    }

    override fun fetchInitialData() {
    }

    override fun registerDataSources() {
    }

    override fun initializeUsecase() {
    }

}
