/*
 * Wires the routines feature into the shared DependencyContainer and exposes its use case.
 * registerDependencies builds the layers bottom-up. First come the event consumers and the source,
 * then the data source, repository and use case. Each step finds the layer below it in the
 * container, either by tag or by scanning for the first dependency of the wanted type. The event
 * dispatcher, SDK interactor, device use case and homes use case must already be registered by
 * other modules. fetchInitialData and clearRoutineList only work once registration has finished,
 * because both reach the use case through the container.
 */
package com.mitenia.usecaselib_android.features.routines.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.routines.datasource.RoutineDataSourceImpl
import com.mitenia.usecaselib_android.features.routines.datasource.RoutinesDataSourceInterface
import com.mitenia.usecaselib_android.features.routines.repository.RoutinesRepositoryImpl
import com.mitenia.usecaselib_android.features.routines.repository.RoutinesRepositoryInterface
import com.mitenia.usecaselib_android.features.routines.usecase.RoutineUseCaseImpl
import com.mitenia.usecaselib_android.features.routines.usecase.RoutineUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.routines.consumers.RoutinesListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.routines.consumers.RoutinesStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.routines.iSource.ISourceRoutinesImpl
import com.mitenia.usecaselib_android.wrapper.routines.iSource.ISourceRoutinesInterface
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.subjects.BehaviorSubject

class RoutinesModule(
    private val dependencyContainer: DependencyContainer
) : RoutinesModuleInterface {

    override fun initializeUsecase() {
    }

    /**
     * The order is required: registerRepository scans for the data source that registerDataSources
     * added, and registerUsecase scans for the repository that registerRepository added.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    /**
     * Calls queryRoutines on whatever RoutineUseCaseInterface the container holds, so
     * registerDependencies must have run first.
     */
    override fun fetchInitialData() {
        usecase.queryRoutines()
    }

    override fun registerDataSources() {
        // Each consumer gets a fresh BehaviorSubject, which replays its latest value to any new
        // subscriber.
        val routinesListChangedEventConsumerTag = DependencyTag.routinesListChangedEventConsumer.tagName
        val routinesListChangedEventConsumerImpl = RoutinesListChangedEventConsumer(
            BehaviorSubject.create<List<SourceRoutine>>()
        )
        dependencyContainer.register(routinesListChangedEventConsumerTag, routinesListChangedEventConsumerImpl)

        val routinesStatesChangedEventConsumerTag = DependencyTag.routinesStatesChangedEventConsumer.tagName
        val routinesStatesChangedEventConsumerImpl = RoutinesStatesChangedEventConsumer(
            BehaviorSubject.create<SourceRoutine>()
        )
        dependencyContainer.register(routinesStatesChangedEventConsumerTag, routinesStatesChangedEventConsumerImpl)
        
        // firstOrNull followed by a cast to a non-null type throws if no EventDispatcherInterface
        // is registered yet; when there are several, the first one registered wins.
        val eventDispatcherImpl = dependencyContainer.dependencies.firstOrNull {
            it is EventDispatcherInterface
        } as EventDispatcherInterface

        // Both consumers are read back through the tags registered just above, so those two
        // register calls must stay before these lookups.
        val routinesListChangedEventConsumerInterface = dependencyContainer.resolve(
            DependencyTag.routinesListChangedEventConsumer.tagName
        ) as RoutinesListChangedEventConsumer

        val routinesStatesChangedEventConsumerInterface = dependencyContainer.resolve(
            DependencyTag.routinesStatesChangedEventConsumer.tagName
        ) as RoutinesStatesChangedEventConsumer

        // The SDK interactor is not created here; another module must already have registered it
        // under the sdkInteractor tag.
        val sdkInterface = dependencyContainer.resolve(
            DependencyTag.sdkInteractor.tagName
        ) as SdkInteractor

        val iSourceRoutineImpl = ISourceRoutinesImpl(
            eventDispatcher = eventDispatcherImpl,
            routinesListChangedEventConsumer = routinesListChangedEventConsumerInterface,
            routinesStateChangedEventConsumer = routinesStatesChangedEventConsumerInterface,
            sdkInteractor = sdkInterface
        )
        // registerDependency takes no tag, so later steps can only find this object by scanning
        // for its type.
        dependencyContainer.registerDependency(iSourceRoutineImpl)

        // Takes the first ISourceRoutinesInterface in the container, which is not the instance
        // built above if an earlier one was registered.
        val iSourceRoutineInterface = dependencyContainer.dependencies.firstOrNull {
            it is ISourceRoutinesInterface
        } as ISourceRoutinesInterface

        val routineDataSourceImpl = RoutineDataSourceImpl(
            iSourceRoutinesInterface = iSourceRoutineInterface
        )
        dependencyContainer.registerDependency(routineDataSourceImpl)
    }

    override fun registerRepository() {
        // Relies on registerDataSources having registered RoutineDataSourceImpl; otherwise the
        // cast throws.
        val routineDataSourceInterface = dependencyContainer.dependencies.firstOrNull {
            it is RoutinesDataSourceInterface
        } as RoutinesDataSourceInterface

        val routineRepositoryImpl = RoutinesRepositoryImpl(
            routinesDataSourceInterface = routineDataSourceInterface
        )

        dependencyContainer.registerDependency(routineRepositoryImpl)
    }

    override fun registerUsecase() {
        val routineRepositoryInterface = dependencyContainer.dependencies.firstOrNull {
            it is RoutinesRepositoryInterface
        } as RoutinesRepositoryInterface
        
        // The device and homes use cases belong to other features, so their modules must register
        // before this one.
        val deviceUsecase = dependencyContainer.dependencies.firstOrNull {
            it is DeviceUseCaseInterface
        } as DeviceUseCaseInterface 

        val homesUseCaseInterface = dependencyContainer.dependencies.firstOrNull {
            it is HomesUseCaseInterface
        } as HomesUseCaseInterface

        val routineUsecaseImpl = RoutineUseCaseImpl(
            routinesRepositoryInterface = routineRepositoryInterface,
            deviceUseCaseInterface= deviceUsecase,
            homesUsecase= homesUseCaseInterface
        )

        dependencyContainer.registerDependency(routineUsecaseImpl)
    }

    /**
     * Delegates to the use case, with the same registration precondition as fetchInitialData.
     */
    override fun clearRoutineList() {
        usecase.clearRoutineList()
    }

    /**
     * Nothing is cached: every access rescans the container and casts the first match, and it
     * throws if no use case has been registered.
     */
    override val usecase: RoutineUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull {
            it is RoutineUseCaseInterface
        } as RoutineUseCaseInterface
}
