/*
 * Wires the transformers feature into a shared DependencyContainer. registerDependencies builds a
 * TransformersDataSourceImpl, wraps it in a TransformersRepositoryImpl, wraps that in a
 * TransformersUseCaseImpl, and registers each one as it goes. Each later layer finds its input by
 * scanning the container for the first entry of the interface type it needs. So the three register
 * calls must run in this order, and before usecase or fetchInitialData are used.
 */
package com.mitenia.usecaselib_android.features.transformers.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.features.transformers.datasource.TransformersDataSourceImpl
import com.mitenia.usecaselib_android.features.transformers.datasource.TransformersDataSourceInterface
import com.mitenia.usecaselib_android.features.transformers.repository.TransformersRepositoryImpl
import com.mitenia.usecaselib_android.features.transformers.repository.TransformersRepositoryInterface
import com.mitenia.usecaselib_android.features.transformers.usecase.TransformersUseCaseImpl
import com.mitenia.usecaselib_android.features.transformers.usecase.TransformersUseCaseInterface

class TransformersModule(
    private val dependencyContainer: DependencyContainer,
    private val supportedOEMModels: List<String>,
) : TransformersModuleInterface {
    /**
     * Searches the container on every read instead of caching. The first registered match wins,
     * and if none is registered yet, the cast of null throws an exception.
     */
    @Suppress("UNCHECKED_CAST", "SafeCastWithReturn")
    override val usecase: TransformersUseCaseInterface
        get() = dependencyContainer.dependencies
            .firstOrNull { it is TransformersUseCaseInterface } as TransformersUseCaseInterface


    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()

    }

    /**
     * Needs registerDependencies to have run first, since it goes through the usecase lookup.
     */
    override fun fetchInitialData() {
        usecase.queryLightstrips()
    }

    override fun initializeUsecase() {

    }

    override fun registerDataSources() {
        val transformersDataSource: TransformersDataSourceInterface= TransformersDataSourceImpl()
        dependencyContainer.registerDependency(transformersDataSource)
    }

    override fun registerRepository() {
        // Needs registerDataSources to have run first, or the cast of null throws. If two data
        // sources were registered, the repository gets the earlier one.
        val repositoryInterface:TransformersDataSourceInterface = dependencyContainer.dependencies
            .firstOrNull { it is TransformersDataSourceInterface } as  TransformersDataSourceInterface
        val repository:TransformersRepositoryInterface = TransformersRepositoryImpl(repositoryInterface)
        dependencyContainer.registerDependency(repository)
    }

    override fun registerUsecase() {
        // Needs registerRepository to have run first, for the same reason as the repository lookup
        // above.
        val usecaseInterface: TransformersRepositoryInterface = dependencyContainer.dependencies
            .firstOrNull { it is TransformersRepositoryInterface } as TransformersRepositoryInterface
        val usecase: TransformersUseCaseInterface = TransformersUseCaseImpl(
            usecaseInterface

        )

        dependencyContainer.registerDependency(usecase)
    }

}
