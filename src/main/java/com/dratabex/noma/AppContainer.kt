/*
 * Holds app-wide state in one singleton object: screen identifiers, build constants, and nullable
 * references to the device, light-strip, routine and SDK services and event consumers. Every
 * reference starts null and is a public var. Whatever code sets a reference must run before any
 * code that reads it, and readers must handle null until then. The object extends Container, and
 * AuthenticationModule reads its application property.
 */
package com.dratabex.noma

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.usecaselib_android.core.DeviceInfoService
import com.mitenia.usecaselib_android.features.device.data.datasource.DeviceDataSourceInterface
import com.mitenia.usecaselib_android.features.device.domain.repository.DeviceRepositoryInterface
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.datasource.LightstripsDataSourceInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.repository.LightstripsRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.LightstripListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.LightstripStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lightstrips.iSource.ISourceLightstripInterface
import com.mitenia.usecaselib_android.wrapper.routines.consumers.RoutinesListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.routines.consumers.RoutinesStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.sdk.SourceReceiverInterface

object  AppContainer: Container() {
    /**
     * Screen identifiers are stored as plain strings and stay null until some caller assigns them.
     */
    var startScreen: String? = null
    var contactUsScreen: String? = null
    var currentScreenId:String? = null
    /**
     * Same string as the tagversion of AuthenticationConstants.DependencyTagVersion.HFT_1_0, so
     * changing only one of them makes the two differ.
     */
    const val HYBRID_FT_VERSION = "hft-1.0"
    const val isDrawerMenuIcon = true

    /**
     * These are nullable so the object can exist before the services are built. Callers need ?. or
     * a null check, and !! throws while a reference is still unset.
     */
    var aylaDeviceManager: AylaDeviceManager? = null
    var deviceUseCase: DeviceUseCaseInterface? = null
    var deviceRepository: DeviceRepositoryInterface? = null
    var deviceDataSource: DeviceDataSourceInterface? = null
    var lightStripUseCase : LightStripsUseCaseInterface? = null
    var lightstripsRepositoryInterface : LightstripsRepositoryInterface? = null
    var lightstripsDataSourceInterface : LightstripsDataSourceInterface? = null
    var deviceInfoService : DeviceInfoService? = null
    var lightStripListChangedEventConsumer : LightstripListChangedEventConsumer? = null
    var lightStripStatesChangedEventConsumer : LightstripStatesChangedEventConsumer? = null


    var routinesListChangedEventConsumer : RoutinesListChangedEventConsumer? = null
    var iSourceLightstripInterface : ISourceLightstripInterface? = null
    var sdkInteractor: SdkInteractor? = null
    var responseDispatcherInterface: ResponseDispatcherInterface? = null
    var eventDispatcherInterface: EventDispatcherInterface? = null
    var sourceReceiverInterface: SourceReceiverInterface? = null
    var routinesStatesChangedEventConsumer: RoutinesStatesChangedEventConsumer? = null
    /**
     * Defaults to three model names. Because it is a var, the whole list can be swapped out,
     * though the List type itself offers no way to add or remove entries.
     */
    var supportedTransformerOEMModels: List<String> = listOf("Transformer", "hubs", "Transformer-dev")


    var ftRoutineConfiguraionScreen: String? = null


    /**
     *  Build context the app runs in
     * */
    enum class APPBUILDCONTEXT {
        custom,
        hybridFT,
    }

}
