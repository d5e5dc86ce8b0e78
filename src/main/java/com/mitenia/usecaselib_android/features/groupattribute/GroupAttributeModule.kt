/*
 * Wires the attributed-groups feature into a shared DependencyContainer. It builds the
 * attributed-groups use case and its update use case from use cases already registered there,
 * registers both, and later looks them up again by type. registerDependencies runs the
 * data-source, repository and use-case steps in that order, and the first two do nothing here.
 * fetchInitialData reaches the use case through the container lookup, so it needs registration to
 * have happened first.
 */
package com.mitenia.usecaselib_android.features.groupattribute

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseInterface
import com.mitenia.usecaselib_android.features.groupattribute.usecase.AttributedGroupsUpdateUsecaseImpl
import com.mitenia.usecaselib_android.features.groupattribute.usecase.AttributedGroupsUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.groupattribute.usecase.AttributedGroupsUsecaseImpl
import com.mitenia.usecaselib_android.features.groupattribute.usecase.AttributedGroupsUsecaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface
import com.mitenia.usecaselib_android.features.routines.usecase.RoutineUseCaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneUpdateUsecaseInterface

class GroupAttributeModule(private val dependencyContainer: DependencyContainer) : GroupAttributeModuleInterface {
    override fun fetchInitialData() {
        // Subscribes only to start the query. The returned Disposable is not kept, so this call
        // gives the caller no way to cancel the query or read its results.
        usecase.queryHomeAttributedGroups().subscribe()
    }

    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {

    }

    override fun registerRepository() {

    }


    /**
     * Each lookup takes the first dependency of the wanted type and casts it with as, so if a type
     * is missing the cast throws and registration stops. Every listed use case must therefore
     * already be in the container. Order matters: the second constructor looks up
     * AttributedGroupsUsecaseInterface, which it can only find once the first registration has put
     * it in the container.
     */
    override fun registerUsecase() {
        dependencyContainer.registerDependency(
            AttributedGroupsUsecaseImpl(
                dependencyContainer.dependencies.firstOrNull { it is GroupUsecaseInterface } as GroupUsecaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is HomesUseCaseInterface } as HomesUseCaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is SceneUpdateUsecaseInterface } as SceneUpdateUsecaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is GroupUpdateUsecaseInterface } as GroupUpdateUsecaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is RoutineUseCaseInterface } as RoutineUseCaseInterface,
            )
        )

        dependencyContainer.registerDependency(
            AttributedGroupsUpdateUsecaseImpl(
                dependencyContainer.dependencies.firstOrNull { it is GroupUpdateUsecaseInterface } as GroupUpdateUsecaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is HomesUseCaseInterface } as HomesUseCaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is HubsUseCaseInterface } as HubsUseCaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is AttributedGroupsUsecaseInterface }
                    as AttributedGroupsUsecaseInterface,
                dependencyContainer.dependencies.firstOrNull { it is GroupUsecaseInterface } as GroupUsecaseInterface

            )
        )
    }

    override fun initializeUsecase() {

    }

    /**
     * Searched on every access rather than cached, so it throws whenever no matching dependency is
     * present.
     */
    override val usecase: AttributedGroupsUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is AttributedGroupsUsecaseInterface } as AttributedGroupsUsecaseInterface

    /**
     * Uses the same uncached first-match lookup as usecase, so it needs registerUsecase to have
     * run.
     */
    override val attributedGroupsUpdateUsecaseInterface: AttributedGroupsUpdateUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is AttributedGroupsUpdateUsecaseInterface } as AttributedGroupsUpdateUsecaseInterface
}
