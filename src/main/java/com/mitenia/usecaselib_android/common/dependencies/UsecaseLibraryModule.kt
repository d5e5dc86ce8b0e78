/*
 * Builds the use-case library's object graph around one shared DependencyContainer. The
 * constructor stores the configuration, publishes the instance in the companion and creates the
 * feature modules, each given that same container. registerDependencies then fills the container
 * in a fixed order: SDK configuration, the HTTP stack, local storage, then each child module's own
 * registrations, ending with fetchInitialData. fetchInitialData asks authentication whether a
 * cloud session is active, then starts or clears the feature modules on an I/O thread. The
 * companion exposes the last constructed instance's settings to code without a reference to it,
 * falling back to defaults when none exists.
 */
package com.mitenia.usecaselib_android.common.dependencies

import android.content.Context
import android.content.pm.ApplicationInfo

import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room

import com.mitenia.aylasdk.error.PreconditionError
import com.mitenia.usecaselib_android.common.AppConfiguration
import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.common.SDKConfiguration
import com.mitenia.usecaselib_android.common.appmodule.AppModule
import com.mitenia.usecaselib_android.common.appmodule.AppModuleInterface
import com.mitenia.usecaselib_android.common.facade.FacadeModule
import com.mitenia.usecaselib_android.common.facade.FacadeModuleInterface
import com.mitenia.usecaselib_android.features.apprating.module.AppRatingModule
import com.mitenia.usecaselib_android.features.apprating.module.AppRatingModuleInterface
import com.mitenia.usecaselib_android.features.appupdate.module.AppUpdateModule
import com.mitenia.usecaselib_android.features.appupdate.module.AppUpdateModuleInterface
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedScenesModule
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedScenesModuleInterface
import com.mitenia.usecaselib_android.features.authentication.module.AuthenticationModule
import com.mitenia.usecaselib_android.features.authentication.module.AuthenticationModuleInterface
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.module.BLEMeshDeviceOnboardingModule
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.module.BLEMeshDeviceOnboardingModuleInterface
import com.mitenia.usecaselib_android.features.common.ApiHelperImpl
import com.mitenia.usecaselib_android.features.common.ApiService
import com.mitenia.usecaselib_android.features.common.AylaDatabase
import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.module.DeviceModule
import com.mitenia.usecaselib_android.features.device.module.DeviceModuleInterface
import com.mitenia.usecaselib_android.features.deviceshare.ShareDeviceModule
import com.mitenia.usecaselib_android.features.deviceshare.ShareDeviceModuleInterface
import com.mitenia.usecaselib_android.features.favorites.module.FavouritesModule
import com.mitenia.usecaselib_android.features.group.GroupsModule
import com.mitenia.usecaselib_android.features.group.GroupsModuleInterface
import com.mitenia.usecaselib_android.features.groupattribute.GroupAttributeModule
import com.mitenia.usecaselib_android.features.groupattribute.GroupAttributeModuleInterface
import com.mitenia.usecaselib_android.features.history.HistoryModule
import com.mitenia.usecaselib_android.features.history.HistoryModuleInterface
import com.mitenia.usecaselib_android.features.homes.module.HomesModule
import com.mitenia.usecaselib_android.features.homes.module.HomesModuleInterface
import com.mitenia.usecaselib_android.features.hubs.module.HubsModule
import com.mitenia.usecaselib_android.features.hubs.module.HubsModuleInterface
import com.mitenia.usecaselib_android.features.lights.module.LightsModule
import com.mitenia.usecaselib_android.features.lights.module.LightsModuleInterface
import com.mitenia.usecaselib_android.features.lightstrips.module.LightstripsModule
import com.mitenia.usecaselib_android.features.lightstrips.module.LightstripsModuleInterface
import com.mitenia.usecaselib_android.features.nfc.module.NFCModule
import com.mitenia.usecaselib_android.features.nfc.module.NFCModuleInterface
import com.mitenia.usecaselib_android.features.notifications.module.NotificationsModule
import com.mitenia.usecaselib_android.features.onboarding.module.OnBoardingModule
import com.mitenia.usecaselib_android.features.onboarding.module.OnboardingModuleInterface
import com.mitenia.usecaselib_android.features.otaupdate.module.OTAModule
import com.mitenia.usecaselib_android.features.otaupdate.module.OTAModuleInterface
import com.mitenia.usecaselib_android.features.routines.module.RoutinesModule
import com.mitenia.usecaselib_android.features.routines.module.RoutinesModuleInterface
import com.mitenia.usecaselib_android.features.scenes.module.ScenesModule
import com.mitenia.usecaselib_android.features.scenes.module.ScenesModuleInterface
import com.mitenia.usecaselib_android.features.schedule.DeviceSchedulesModule
import com.mitenia.usecaselib_android.features.settings.module.SettingsModule
import com.mitenia.usecaselib_android.features.settings.module.SettingsModuleInterface
import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetectorsModule
import com.mitenia.usecaselib_android.features.smokeDetectors.module.SmokeDetectorsModuleInterface
import com.mitenia.usecaselib_android.features.transformers.module.TransformersModule
import com.mitenia.usecaselib_android.features.transformers.module.TransformersModuleInterface
import com.mitenia.usecaselib_android.features.voiceassistant.module.VoiceAssistantModule
import com.mitenia.usecaselib_android.features.voiceassistant.module.VoiceAssistantModuleInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.AlexaData
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.GoogleData

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Constructing an instance only creates the modules. Nothing is registered or fetched until
 * registerDependencies is called, and registerDependencies must complete before any module
 * resolves a shared dependency from the container.
 */
class UsecaseLibraryModule(
    sdkConfig: SDKConfiguration.SDKConfig,
    moduleConfigs: Map<ModuleKey, Map<String, Any>>?,
    supportedOEMModels: Map<DeviceType, List<String>>,
    appContext: Context,
    autoIdentify: Boolean = false,
    alexaData: AlexaData?,
    googleData: GoogleData?,
    appName: String = "",
    appConfig: AppConfiguration?
) {

    /**
     * The fields have no initializers and are assigned in the init block below. Together with that
     * block, they must stay above the module properties, which read some of them while they are
     * being built.
     */
    private val sdkConfig: SDKConfiguration.SDKConfig
    /**
     * The inner map holds per-module settings, keyed by the ModuleKey the outer map uses. A null
     * map means no per-module settings were supplied.
     */
    private val moduleConfigs: Map<ModuleKey, Map<String, Any>>?
    val supportedOEMModels: Map<DeviceType, List<String>>
    /**
     * Inside instance members, appContext resolves to this field rather than to the companion
     * property of the same name, because the instance receiver takes priority over the companion.
     */
    private val appContext: Context
    private val autoIdentify: Boolean
    private val alexaData: AlexaData?
    private val googleData: GoogleData?
    private val appName: String
    private val appConfig: AppConfiguration?

    var sdkConfiguration: SDKConfiguration? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order. Because this block comes
     * first, supportedOEMModels and the other fields are already set when the module initializers
     * further down call getSupportedHubOEMModels or read them.
     */
    init {
        this.sdkConfig = sdkConfig
        this.moduleConfigs = moduleConfigs
        this.supportedOEMModels = supportedOEMModels
        this.appContext = appContext
        this.autoIdentify = autoIdentify
        this.alexaData = alexaData
        this.googleData = googleData
        this.appName = appName
        this.appConfig = appConfig
        // The instance is published to the companion before any module is built, so the companion
        // getters already return this instance's values during module construction. Constructing a
        // second instance replaces the first for all companion callers.
        usecaseLibModuleInstance = this
    }

    /**
     * Every module below receives this one container. A tag registered by one module can therefore
     * be resolved by any other module once registration has run.
     */
    val dependencyContainer = DependencyContainer()
    val appModule: AppModuleInterface = AppModule(dependencyContainer)
    val facademodule: FacadeModuleInterface = FacadeModule(dependencyContainer)
    val authenticationModule: AuthenticationModuleInterface =
        AuthenticationModule(dependencyContainer)
    val settingsModule: SettingsModuleInterface = SettingsModule(dependencyContainer)
    /**
     * getValue throws NoSuchElementException when the map has no lightstrip entry, so construction
     * fails if the caller leaves that key out. The transformer and hub lists, by contrast, fall
     * back to an empty list.
     */
    val lightsModule: LightsModuleInterface =
        LightsModule(dependencyContainer, supportedOEMModels.getValue(DeviceType.lightstrip))
    val deviceModule: DeviceModuleInterface = DeviceModule(dependencyContainer)
    val homesModule: HomesModuleInterface = HomesModule(dependencyContainer)
    /**
     * A missing transformer entry yields an empty model list instead of an exception, unlike the
     * getValue calls used for lightstrip.
     */
    val transformersModule: TransformersModuleInterface = TransformersModule(
        dependencyContainer,
        if (supportedOEMModels.containsKey(DeviceType.transformer)) supportedOEMModels.getValue(DeviceType.transformer) else emptyList()
    )
    val lightStripModule: LightstripsModuleInterface =
        LightstripsModule(dependencyContainer, supportedOEMModels.getValue(DeviceType.lightstrip))
    val scenesModule: ScenesModuleInterface = ScenesModule(dependencyContainer)
    val otaModule: OTAModuleInterface = OTAModule(dependencyContainer)
    /**
     * getSupportedHubOEMModels is called while the object is still being constructed. It works
     * only because supportedOEMModels was assigned in the init block above.
     */
    val bleMeshOnboardingModule: BLEMeshDeviceOnboardingModuleInterface =
        BLEMeshDeviceOnboardingModule(
            dependencyContainer,
            appContext,
            autoIdentify,
            getSupportedHubOEMModels()
        )
    val onboardingModule: OnboardingModuleInterface =
        OnBoardingModule(dependencyContainer, appContext)
    val shareDeviceModule: ShareDeviceModuleInterface = ShareDeviceModule(dependencyContainer)
    val deviceSchedulesModule: DeviceSchedulesModule = DeviceSchedulesModule(dependencyContainer)
    val voiceAssistantModule: VoiceAssistantModuleInterface =
        VoiceAssistantModule(dependencyContainer, alexaData, googleData)
    val historyModule: HistoryModuleInterface =
        HistoryModule(
            dependencyContainer, appContext,
            getSupportedHubOEMModels()
        )
    val groupModule: GroupsModuleInterface =
        GroupsModule(dependencyContainer)
    val routinesModule: RoutinesModuleInterface =
        RoutinesModule(dependencyContainer)
    val smokeDetectorsModule: SmokeDetectorsModuleInterface =
        SmokeDetectorsModule(dependencyContainer)
    val attributedGroupModule: GroupAttributeModuleInterface =
        GroupAttributeModule(dependencyContainer)
    val favouritesModule: FavouritesModule =
        FavouritesModule(dependencyContainer)
    val notificationsModule: NotificationsModule =
        NotificationsModule(dependencyContainer)
    /**
     * toMutableList gives the hubs module its own copy, so changes it makes do not touch the list
     * held in supportedOEMModels.
     */
    val hubsModule: HubsModuleInterface =
        HubsModule(dependencyContainer, getSupportedHubOEMModels().toMutableList())
    val attributedScenesModule: AttributedScenesModuleInterface =
        AttributedScenesModule(dependencyContainer)
    val nfcModule: NFCModuleInterface = NFCModule(dependencyContainer)
    val appRatingModule: AppRatingModuleInterface = AppRatingModule(dependencyContainer)
    val appUpdateModule: AppUpdateModuleInterface = AppUpdateModule(dependencyContainer)


    /**
     * Each constant carries the string key it stands for, and moduleConfigs is keyed by these
     * constants.
     */
    enum class ModuleKey(val key: String) {
        FacadeModuleKey("facadeModuleKey"),
        HomeModuleKey("homeModuleKey"),
        OtaModuleKey("otaModuleKey"),
        OnBoardingModuleKey("onBoardingModuleKey"),
        AuthenticationModuleKey("authenticationModuleKey"),
        ThirdPartyAuthenticationModuleKey("thirdPartyAuthenticationModuleKey"),
        AppIntroModuleKey("appIntroModuleKey"),
        LightsModuleKey("lightsModuleKey"),
        LightStripModuleKey("lightStripModuleKey"),
        ScenesModuleKey("scenesModuleKey"),
        GroupsModuleKey("groupsModuleKey"),
        AutomationsModuleKey("automationsModuleKey"),
        RoutinesModuleKey("routinesModuleKey"),
        DeviceSchedulesModuleKey("deviceSchedulesModuleKey"),
        SchedulesModuleKey("schedulesModuleKey"),
        AuthorizationModuleKey("authorizationModuleKey"),
        ThermostatsModuleKey("thermostatsModuleKey"),
        LocksModuleKey("locksModuleKey"),
        CamerasModuleKey("camerasModuleKey"),
        DeviceModuleKey("deviceModuleKey"),
        FavouritesModuleKey("favouritesModuleKey"),
        RoomsModuleKey("roomsModuleKey"),
        ShareDeviceModuleKey("shareDeviceModuleKey"),
        SettingsModuleKey("settingsModuleKey"),
        HomesModuleKey("homesModuleKey"),
        SmokeDetectorsModuleKey("smokeDetectorsModuleKey")
    }


    /**
     * The list is returned as stored in the map, not copied. A map without a hubs entry yields an
     * empty list rather than an exception.
     */
    private fun getSupportedHubOEMModels(): List<String> {
        return if (supportedOEMModels.containsKey(DeviceType.hubs)) supportedOEMModels.getValue(DeviceType.hubs) else emptyList()
    }

    /**
     * The call order matters. Services must be in the container before the child modules register,
     * and child registration must precede fetchInitialData, which resolves the sdkInteractor tag.
     * A PreconditionError from registerRootDependencies stops the sequence before anything is
     * registered.
     */
    @Throws(PreconditionError::class)
    fun registerDependencies() {
        setLogLevel()
        registerRootDependencies()
        registerServices()
        registerCoreData()
        registerChildModules()
        fetchInitialData()
    }

    private fun setLogLevel() {
    }

    @Throws(PreconditionError::class)
    private fun registerRootDependencies() {
        // The SDKConfiguration constructor is the step declared to throw PreconditionError. If it
        // fails, sdkConfiguration stays null.
        sdkConfiguration = SDKConfiguration(sdkConfig, appContext)
    }

    private fun registerServices() {


        // Registration order inside this method forms a chain. Each later entry resolves the one
        // registered just before it: interceptor, then client, then Retrofit, then ApiService,
        // then ApiHelperImpl. Reordering them would make a resolve look up a tag that is not yet
        // registered.
        dependencyContainer.register(
            DependencyTag.loggingInterceptor.tagName,
            HttpLoggingInterceptor()
                .apply {
                    // BODY logs the headers and full bodies of every request and response, so it
                    // is only used in debuggable builds.
                    level = if ((appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                }
        )

        // The resolved value is cast with as, so a different type under this tag fails with
        // ClassCastException here rather than later.
        dependencyContainer.register(
            DependencyTag.okHttpClient.tagName,
            OkHttpClient.Builder().addInterceptor(dependencyContainer.resolve(DependencyTag.loggingInterceptor.tagName) as HttpLoggingInterceptor)
                .build()
        )

        // The RxJava3 call adapter lets ApiService methods return RxJava types, and Gson converts
        // request and response bodies. Constants.BASE_URL is the root that relative endpoint paths
        // are resolved against.
        dependencyContainer.register(
            DependencyTag.retrofit.tagName,
            Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Constants.BASE_URL)
                .client(dependencyContainer.resolve(DependencyTag.okHttpClient.tagName) as OkHttpClient)
                .build()
        )

        // Retrofit.create builds a dynamic proxy implementing the ApiService interface.
        // ApiHelperImpl below wraps that proxy instead of talking to Retrofit itself.
        dependencyContainer.register(
            DependencyTag.apiService.tagName,
            (dependencyContainer.resolve(DependencyTag.retrofit.tagName) as Retrofit).create(
                ApiService::class.java
            )
        )

        dependencyContainer.register(
            DependencyTag.apiHelper.tagName,
            ApiHelperImpl(dependencyContainer.resolve(DependencyTag.apiService.tagName) as ApiService)
        )
    }

    private fun registerCoreData() {
        // preferencesDataStore returns a property delegate tied to a Context, not a DataStore.
        // What is stored under this tag is that delegate, and callers must obtain the DataStore
        // through it with a Context.
        dependencyContainer.register(
            DependencyTag.appDataStore.tagName,
            preferencesDataStore(name = "Brio_app")
        )

        // The file name is the database class's simple name plus ".db". Because
        // fallbackToDestructiveMigration is set, a schema version change with no matching
        // migration drops and recreates the tables, losing the stored rows. The simpleName
        // non-null assertion holds because the class is named.
        dependencyContainer.register(
            DependencyTag.appDatabase.tagName,
            Room.databaseBuilder(
                appContext,
                AylaDatabase::class.java,
                AylaDatabase::class.simpleName!! + ".db"
            ).fallbackToDestructiveMigration().build()
        )
    }

    /**
     * This is the order in which each child adds its entries to the shared container. A child that
     * resolves another child's tag while registering needs that child to appear earlier in this
     * list.
     */
    private fun registerChildModules() {
        appModule.registerDependencies()
        appUpdateModule.registerDependencies()
        facademodule.registerDependencies()
        authenticationModule.registerDependencies()

        deviceModule.registerDependencies()
        lightsModule.registerDependencies()
        homesModule.registerDependencies()
        transformersModule.registerDependencies()
        hubsModule.registerDependencies()
        lightStripModule.registerDependencies()
        scenesModule.registerDependencies()
        deviceSchedulesModule.registerDependencies()
        otaModule.registerDependencies()
        onboardingModule.registerDependencies()
        bleMeshOnboardingModule.registerDependencies()
        shareDeviceModule.registerDependencies()
        voiceAssistantModule.registerDependencies()
        settingsModule.registerDependencies()
        historyModule.registerDependencies()
        groupModule.registerDependencies()
        routinesModule.registerDependencies()
        attributedGroupModule.registerDependencies()
        attributedScenesModule.registerDependencies()
        favouritesModule.registerDependencies()
        notificationsModule.registerDependencies()
        nfcModule.registerDependencies()
        appRatingModule.registerDependencies()
        smokeDetectorsModule.registerDependencies()
    }

    /**
     * This resolves sdkInteractor from the container, which this class does not register itself.
     * The entry must already be present, or the resolve and cast fail.
     */
    private fun initializeSessionManager() {
        (dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor).initializeSessionManager()
    }

    /**
     * This clears the shared container. The module properties still hold that same container
     * object, so they resolve from the emptied container afterwards.
     */
    private fun destroySingletons() {
        dependencyContainer.reset()
    }

    /**
     * This is public and can run again after construction. Each call starts a new subscription,
     * and its result is delivered on an io thread, not the main thread. The module calls below
     * therefore run off the main thread.
     */
    fun fetchInitialData() {
        authenticationModule.usecase.isAuthenticatedByCloud().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(isAuthenticated: Boolean) {
                    // When authenticated, the session manager is initialized first, then each
                    // listed module's use case, and only then are the initial fetches started.
                    // When not authenticated, the sdkInteractor listener is removed and the cached
                    // device, group, scene, routine and light strip lists are emptied.
                    if (isAuthenticated) {
                        initializeSessionManager()
                        lightsModule.initializeUsecase()
                        transformersModule.initializeUsecase()
                        lightStripModule.initializeUsecase()
                        otaModule.initializeUsecase()
                        deviceModule.initializeUsecase()
                        scenesModule.initializeUsecase()
                        attributedScenesModule.initializeUsecase()
                        bleMeshOnboardingModule.initializeUsecase()
                        onboardingModule.initializeUsecase()
                        settingsModule.initializeUsecase()
                        historyModule.initializeUsecase()

                        // The fetches come after every initializeUsecase call above, so a module's
                        // use case is prepared before its data is requested. Modules that have no
                        // initializeUsecase call here go straight to fetching.
                        otaModule.fetchInitialData()
                        bleMeshOnboardingModule.fetchInitialData()
                        onboardingModule.fetchInitialData()

                        groupModule.fetchInitialData()
                        attributedGroupModule.fetchInitialData()
                        routinesModule.fetchInitialData()
                        favouritesModule.fetchInitialData()
                        notificationsModule.fetchInitialData()
                        lightsModule.fetchInitialData()
                        scenesModule.fetchInitialData()
                        attributedScenesModule.fetchInitialData()

                        transformersModule.fetchInitialData()
                        lightStripModule.fetchInitialData()
                        settingsModule.fetchInitialData()
                        historyModule.fetchInitialData()
                        hubsModule.fetchInitialData()
                        nfcModule.fetchInitialData()
                        smokeDetectorsModule.fetchInitialData()
                    } else {
                        (dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor).removeListener()
                        deviceModule.clearDeviceList()
                        groupModule.clearGroupList()
                        scenesModule.clearSceneList()
                        routinesModule.clearRoutineList()
                        lightStripModule.clearLightStripList()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The companion holds the most recently constructed instance, so these getters can serve code
     * that has no reference to the module.
     */
    companion object {
        lateinit var usecaseLibModuleInstance: UsecaseLibraryModule

        fun getSessionName(): String {
            // Until an instance has been constructed, the getter returns a fixed default session
            // name instead of throwing on the uninitialized lateinit property. The other getters
            // likewise return null or an empty string.
            return if (::usecaseLibModuleInstance.isInitialized) usecaseLibModuleInstance.sdkConfig.sessionName else "EtisalatSession"
        }

        fun getAppContext(): Context? {
            return if (::usecaseLibModuleInstance.isInitialized) usecaseLibModuleInstance.appContext else null
        }

        fun getSupportedOEMModel(): Map<DeviceType, List<String>>? {
            return if (::usecaseLibModuleInstance.isInitialized) usecaseLibModuleInstance.supportedOEMModels else null
        }

        fun getAppName(): String {
            return if (::usecaseLibModuleInstance.isInitialized) usecaseLibModuleInstance.appName else ""
        }

        /**
         * The JvmName annotations rename the JVM getters to sessionName(), appContext(), appName()
         * and appConfiguration(). Without them, each property's default getter would have the same
         * JVM signature as the matching get function and clash with it.
         */
        @get:JvmName("sessionName") val sessionName: String get() = getSessionName()
        @get:JvmName("appContext") val appContext: Context? get() = getAppContext()
        @get:JvmName("appName") val appName: String get() = getAppName()
        @get:JvmName("appConfiguration") val appConfiguration: AppConfiguration? get() = getAppConfiguration()

        fun getAppConfiguration(): AppConfiguration? {
            return if (::usecaseLibModuleInstance.isInitialized) usecaseLibModuleInstance.appConfig else null
        }
    }

}
