/*
 * Wires the group feature into the shared dependency container and hands out its use cases.
 * registerDependencies builds the chain from the bottom up: two event consumers and a data source,
 * then a repository over that data source, then three use cases over the repository. Each step
 * finds what the step before it registered. The use case properties search the container on every
 * read, so they only work after registration. fetchInitialData and clearGroupList pass their work
 * to the main group use case.
 */
package com.mitenia.usecaselib_android.features.group

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.group.consumers.GroupListChangedEventConsumer
import com.mitenia.usecaselib_android.features.group.consumers.GroupStatesChangedEventConsumer
import com.mitenia.usecaselib_android.features.group.datasource.GroupDataSourceImpl
import com.mitenia.usecaselib_android.features.group.repository.GroupRepositoryImpl
import com.mitenia.usecaselib_android.features.group.repository.GroupRepositoryInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupDraftUsecase
import com.mitenia.usecaselib_android.features.group.usecase.GroupDraftUsecaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUpdateUsecaseImpl
import com.mitenia.usecaselib_android.features.group.usecase.GroupUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseImpl
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseImpl
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.subjects.BehaviorSubject

class GroupsModule(private val dependencyContainer: DependencyContainer) : GroupsModuleInterface {
    /**
     * Order matters here: each step looks up, by type or by tag, what the previous step
     * registered. If an entry is missing, the unchecked cast throws instead of yielding null.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    /**
     * This getter does a linear search on every access. find returns the first registered object
     * that implements the interface, so a second matching registration would be ignored here.
     */
    override val usecase: GroupUsecaseInterface
        get() = dependencyContainer.dependencies.find { it is GroupUsecaseInterface } as GroupUsecaseInterface

    override val groupUpdateUsecase: GroupUpdateUsecaseInterface
        get() = dependencyContainer.dependencies.find { it is GroupUpdateUsecaseInterface } as GroupUpdateUsecaseInterface

    override val groupDraftUsecase: GroupDraftUsecaseInterface
        get() = dependencyContainer.dependencies.find { it is GroupDraftUsecaseInterface } as GroupDraftUsecaseInterface

    /**
     * Sets the supported group types to a one-element list before asking for groups with their
     * states. The two calls run in this order on every invocation.
     */
    override fun fetchInitialData() {
        usecase.supportedGroupTypes(arrayListOf("homogeneous"))
        usecase.queryGroupsWithState()
    }

    override fun clearGroupList() {
        usecase.clearGroupList()
    }

    /**
     * Registers each consumer under its tag, each with its own new BehaviorSubject. It then
     * resolves them back by those tags to build the data source.
     */
    override fun registerDataSources() {

        /***
         * Create GroupListChanged & GroupStatesChanged Event Consumer
         */
        dependencyContainer.register(
            DependencyTag.groupListChangedEventConsumer.tagName,
            GroupListChangedEventConsumer(
                BehaviorSubject.create()
            )
        )
        dependencyContainer.register(
            DependencyTag.groupStatesChangedEventConsumer.tagName,
            GroupStatesChangedEventConsumer(
                BehaviorSubject.create()
            )
        )

        // The event dispatcher and the SDK interactor must already be in the container, because
        // this method does not register them.
        val groupDataSource = GroupDataSourceImpl(
            dependencyContainer.dependencies.find { it is EventDispatcherInterface } as EventDispatcherInterface,
            dependencyContainer.resolve(DependencyTag.groupListChangedEventConsumer.tagName) as GroupListChangedEventConsumer,
            dependencyContainer.resolve(DependencyTag.groupStatesChangedEventConsumer.tagName) as GroupStatesChangedEventConsumer,
            dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
        )

        dependencyContainer.registerDependency(groupDataSource)
    }

    override fun registerRepository() {
        // Relies on registerDataSources having run first. The lookup is by the concrete data
        // source class, not by an interface.
        val groupDataSource = dependencyContainer.dependencies.find { it is GroupDataSourceImpl } as GroupDataSourceImpl
        dependencyContainer.registerDependency(GroupRepositoryImpl(groupDataSource))
    }

    override fun registerUsecase() {
        // GroupUpdateUsecaseImpl needs to be instantiated before GroupUsecaseImpl as it is used by GroupUsecaseImpl
        dependencyContainer.registerDependency(
            GroupUpdateUsecaseImpl(
                dependencyContainer.dependencies.find { it is GroupRepositoryInterface } as GroupRepositoryInterface,
                dependencyContainer.dependencies.find { it is LightStripsUseCaseImpl } as LightStripsUseCaseImpl
            )
        )
        dependencyContainer.registerDependency(
            GroupUsecaseImpl(
                dependencyContainer.dependencies.find { it is GroupRepositoryInterface } as GroupRepositoryInterface,
                dependencyContainer.dependencies.find { it is DeviceUseCaseInterface } as DeviceUseCaseInterface,
                dependencyContainer.dependencies.find { it is GroupUpdateUsecaseInterface } as GroupUpdateUsecaseInterface
            )
        )

        dependencyContainer.registerDependency(
            GroupDraftUsecase(
                dependencyContainer.dependencies.find { it is GroupRepositoryInterface } as GroupRepositoryInterface,
            )
        )
    }

    /**
     * Does nothing; all setup happens in registerDependencies.
     */
    override fun initializeUsecase() {}
}
