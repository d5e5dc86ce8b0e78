/*
 * Wires the BLE mesh onboarding feature into a shared dependency container in three layers: data
 * sources, then a repository built on the data source, then a use case built on the repository.
 * registerDependencies runs these steps in that order. Each later step finds its input by scanning
 * the container's dependencies for the first object of the needed type, so calling the steps out
 * of order makes the cast fail. Tagged registrations (mesh manager, BLE manager, SDK interactors)
 * are resolved by name, while untagged ones are found by type. getUsecase works only after
 * registerUsecase has run.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.module

import android.content.Context

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.BleMeshManager
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.datasource.BLEMeshDeviceOnboardingDataSourceImpl
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.datasource.BLEMeshDeviceOnboardingDataSourceInterface
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.repository.BLEMeshDeviceOnboardingRepositoryImpl
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.repository.BLEMeshDeviceOnboardingRepositoryInterface
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.usecase.BLEMeshDeviceOnboardingUsecaseImpl
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.usecase.BLEMeshDeviceOnboardingUsecaseInterface
import com.mitenia.usecaselib_android.features.onboarding.domain.usecase.OnBoardingDeviceUsecase
import com.mitenia.usecaselib_android.wrapper.blemeshdeviceonboardingmodule.iSourceBLEMeshDeviceOnboarding
import com.mitenia.usecaselib_android.wrapper.blemeshdeviceonboardingmodule.iSourceBLEMeshDeviceOnboardingInterface
import com.mitenia.usecaselib_android.wrapper.sdk.BLEMeshSdkInteractor
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import no.nordicsemi.android.mesh.MeshManagerApi

/**
 * autoIdentify and supportedHubOEMModels are not used by this class itself; they are passed
 * straight into the use case.
 */
class BLEMeshDeviceOnboardingModule constructor(
    private val dependencyContainer: DependencyContainer,
    private val appContext: Context,
    private val autoIdentify: Boolean,
    private val supportedHubOEMModels: List<String>,
): BLEMeshDeviceOnboardingModuleInterface {
    override fun getUsecase(): BLEMeshDeviceOnboardingUsecaseInterface {
        // Returns the first matching dependency. If none was registered, firstOrNull yields null
        // and the cast to a non-null type throws instead of returning null.
        return dependencyContainer.dependencies.firstOrNull { it is BLEMeshDeviceOnboardingUsecaseInterface }
                as BLEMeshDeviceOnboardingUsecaseInterface
    }

    /**
     * Order matters: each step reads what the previous one registered.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    /**
     * Expects other code to have already registered an SdkInteractor under the sdkInteractor tag,
     * since this method resolves it but never registers it.
     */
    override fun registerDataSources() {
        //Create mesh manager api
        dependencyContainer.register(DependencyTag.meshManager.tagName, MeshManagerApi(appContext))
        //Create BLE mesh manager
        dependencyContainer.register(DependencyTag.bleMeshManager.tagName, BleMeshManager())
        // Register BLE Mesh SDK interactor
        val meshInteractor = dependencyContainer.resolve(DependencyTag.meshManager.tagName) as MeshManagerApi
        // Both objects were just registered under these tags, so they are resolved back here and
        // handed to the mesh SDK interactor.
        val bleManager = dependencyContainer.resolve(DependencyTag.bleMeshManager.tagName) as BleMeshManager
        dependencyContainer.register(DependencyTag.bleMeshSdkInteractor.tagName,
            BLEMeshSdkInteractor(meshInteractor, bleManager)
        )

        //wrap it with a wrapper layer
        dependencyContainer.registerDependency(
            iSourceBLEMeshDeviceOnboarding(
                dependencyContainer.resolve(DependencyTag.bleMeshSdkInteractor.tagName) as BLEMeshSdkInteractor,
                dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
            )
        )
        //Create and register the data source

        val sourceInt = dependencyContainer.dependencies.firstOrNull { it is iSourceBLEMeshDeviceOnboardingInterface }
                as iSourceBLEMeshDeviceOnboardingInterface

        //the data source also gets the mesh manager api
        dependencyContainer.registerDependency(
            BLEMeshDeviceOnboardingDataSourceImpl(
                sourceInt,
                dependencyContainer.resolve(DependencyTag.meshManager.tagName) as MeshManagerApi
            )
        )
    }

    override fun registerRepository() {

        // Picks up the data source registered at the end of registerDataSources; if there are
        // several matches, the one registered earliest wins.
        val dataSourceInt = dependencyContainer.dependencies.firstOrNull { it is BLEMeshDeviceOnboardingDataSourceInterface }
                as BLEMeshDeviceOnboardingDataSourceInterface

        dependencyContainer.registerDependency(BLEMeshDeviceOnboardingRepositoryImpl(dataSourceInt))

    }

    override fun registerUsecase() {

        val repoInt = dependencyContainer.dependencies.firstOrNull { it is BLEMeshDeviceOnboardingRepositoryInterface }
                as BLEMeshDeviceOnboardingRepositoryInterface

        // OnBoardingDeviceUsecase is not registered by this module, so it must already be in the
        // container before this runs.
        val usecase = dependencyContainer.dependencies.firstOrNull { it is OnBoardingDeviceUsecase }
                as OnBoardingDeviceUsecase

        dependencyContainer.registerDependency(BLEMeshDeviceOnboardingUsecaseImpl(
            repoInt,
            usecase,
            autoIdentify,
            supportedHubOEMModels
        ))

    }

    /**
     * Left empty: the use case needs no setup after it is registered.
     */
    override fun initializeUsecase() {

    }

    override fun fetchInitialData() {
        //Not required
    }
}
