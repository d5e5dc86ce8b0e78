/*
 * Builds the app's dependency graph. initializeUseCase loads the feature configuration, then
 * initialize reads the SDK, app and voice-assistant configs. It builds the use-case library module
 * with an OEM model map per device type, creates the shared AppDependencyContainer, resolves
 * optional feature modules by class name, and then registers dependencies. Each module is looked
 * up reflectively, so a class absent from the build is only logged and its reference stays null.
 * Authentication, homes and voice-assistant modules are created once and lazily, while the start
 * and side-menu modules are instantiated anew on every getter call.
 */
package com.dratabex.noma

import android.content.Context
import android.util.Log
import com.garnerix.core.ftconfig.ftconfigparser.FTConfigParser
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.error.PreconditionError
import com.mitenia.usecaselib_android.common.AppConfiguration
import com.mitenia.usecaselib_android.common.SDKConfiguration
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripEventConstant
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.AlexaData
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.GoogleData
import com.dratabex.core.util.PrefUtils
import com.dratabex.noma.util.Util
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import org.json.JSONException

/**
 * Holds the app-wide configuration and module references; the owning NomaApplication supplies the
 * Context used for configuration, preferences and asset reading.
 */
class AppModule constructor(val application: NomaApplication) {
    private val LOG_TAG = "AppModule"

    /**
     * Assigned only inside initialize; reading it earlier, including through the lazy module
     * properties below, throws UninitializedPropertyAccessException.
     */
    lateinit var container: AppDependencyContainer
    var sdkConfig : SDKConfiguration.SDKConfig? = null

    var appConfig: AppConfiguration? = null
    var alexaConfig: AlexaData? = null
    var googleConfig: GoogleData? = null

    /**
     * Built in initialize from the configs read there; registerDependencies and fetchInitialData
     * both dereference it, so they must run after it is assigned.
     */
    lateinit var ftUsecaseLibraryModule: UsecaseLibraryModule


    private var prefsInstance: PrefUtils? = null

    /**
     * Class references found by name at startup; null means the class could not be loaded, and
     * every getter that uses one then yields null instead of an instance.
     */
    private var ftStartModuleReference: KClass<*>? = null
    private var ftSupportModuleReference: KClass<*>? = null
    private var ftVoiceAssistantModuleReference: KClass<*>? = null
    private var ftDeviveShareModuleReference: KClass<*>? = null
    private var ftAuthModuleReference: KClass<*>? = null
    private var ftSideMenuModuleReference: KClass<*>? = null
    private var ftManageAccountModuleReference: KClass<*>? = null
    private var ftScheduleModuleReference: KClass<*>? = null
    private var ftDeviceModuleReference: KClass<*>? = null
    private var ftFavoritesModuleReference: KClass<*>? = null
    private var ftLightStripModuleReference: KClass<*>? = null
    private var onboardingModuleReference: KClass<*>? = null
    private var bleMeshOnboardingModuleReference: KClass<*>? = null
    private var ftRoutinesReference: KClass<*>? = null
    private var ftGroupModuleReference: KClass<*>? = null
    private var attributedGroupModuleReference: KClass<*>? = null
    private var ftOTAModuleReference: KClass<*>? = null
    private var ftNotificationReference: KClass<*>? = null
    private var ftChartsModuleReference: KClass<*>? = null
    private var ftSettingsModuleReference: KClass<*>? = null
    private var transformerModuleReference: KClass<*>? = null
    private var homesModuleReference: KClass<*>? = null
    /**
     * Read by getSupportedOEMModelsForUseCase during initialize, so a change to hybridFT only
     * affects the light-strip models if it is made before initialize runs.
     */
    var buildContext: AppContainer.APPBUILDCONTEXT = AppContainer.APPBUILDCONTEXT.custom
    lateinit var homeModule: FTHomeModule

    /**
     * Resolves the start module on its own path, separate from initialize, and registers its
     * dependencies at once; if the class is missing, getStartModule returns null and registration
     * is skipped.
     */
    fun initStartModule() {
        try {
            ftStartModuleReference = Class.forName("com.dratabex.noma.FTStartModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.dratabex.noma.FTStartModule"
            );
        }

        registerStarModuleDependencies()
    }
    /**
     * Loads the feature configuration before initialize, so the configuration-driven lookups in
     * the OEM map and in getTag have data; PrefUtils.init runs last, after the whole graph is
     * registered.
     */
    @Throws(PreconditionError::class, JSONException::class)
    fun initializeUseCase() {
        FTConfigParser.loadConfiguration(application, "ctc", "release")
        initialize()
        PrefUtils.init(application);
    }

    /**
     * Creates PrefUtils on the first call and returns the same instance afterwards; the Context of
     * the first call is the one kept, and later contexts are ignored.
     */
    fun init(context: Context): PrefUtils? {
        if (prefsInstance == null) {
            prefsInstance = PrefUtils(context)
        }
        return prefsInstance
    }

    /**
     * The steps run in a fixed order: configs, OEM map, library module, container, home module,
     * class lookups, and finally registerDependencies. Any JSONException or PreconditionError from
     * the config readers or the OEM map propagates before the container exists.
     */
    @Throws(PreconditionError::class, JSONException::class)
    fun initialize() {
        sdkConfig = Util.getSDKConfig()
        appConfig = Utils.getAppConfig()
        alexaConfig = Utils.getAlexaVoiceConfigAmp()
        googleConfig = Utils.getGoogleVoiceConfigAmp()

        // This local shadows the sdkConfig field, so the library module receives this value while
        // getSessionName reads the field assigned just above.
        val sdkConfig = Utils.getSDKConfig()

        // Provide a map of device types and supported OEM models. Update getSupportedOEMModelsForUseCase()
        // method with desired OEM models.
        val list = listOf(DeviceType.lightstrip, DeviceType.transformer, DeviceType.hubs)
        // With the three types listed, the map gets one entry for each: light strips from the
        // light-strip source, and transformers and hubs both from the transformer OEM list.
        val supportedOemModels = getSupportedOEMModelsForUseCase(list)

        ftUsecaseLibraryModule = UsecaseLibraryModule(sdkConfig, null, supportedOemModels, application,
            false, alexaConfig, googleConfig, application.getString(R.string.app_name), appConfig)

        // Create the dependency container
        container = AppDependencyContainer()

        // register generic dependencies
        registerGenericDependencies()

        //initHomeModule
        homeModule = FTHomeModule()


        // Each lookup below catches only ClassNotFoundException, so a missing feature does not
        // stop initialization; the matching reference stays null, and the getters built on it
        // return null.
        try {
            ftSupportModuleReference = Class.forName("com.mitenia.hybridft.presentation.support.container.FTSupportModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.presentation.support.container.FTSupportModule"
            );
        }

        try {
            ftVoiceAssistantModuleReference = Class.forName("com.dratabex.noma.VoiceAssistantModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.dratabex.noma.VoiceAssistantModule"
            );
        }

        try {
            ftDeviveShareModuleReference = Class.forName("com.mitenia.hybridft.presentation.deviceshare.container.DeviceShareModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.presentation.deviceshare.container.DeviceShareModule"
            );
        }

        try {
            ftAuthModuleReference = Class.forName("com.dratabex.noma.AuthenticationModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.dratabex.noma.AuthenticationModule"
            );
        }

        try {
            ftSideMenuModuleReference = Class.forName("com.mitenia.hybridft.container.FTSideMenuModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTSideMenuModule"
            );
        }
        try {
            ftManageAccountModuleReference = Class.forName("com.mitenia.hybridft.container.FTManageAccountModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTManageAccountModule"
            );
        }

        try {
            ftScheduleModuleReference = Class.forName("com.mitenia.hybridft.container.FTScheduleModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTScheduleModule"
            );
        }


        try {
            ftDeviceModuleReference = Class.forName("com.mitenia.hybridft.container.DeviceModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.DeviceModule"
            );
        }

        try {
            ftFavoritesModuleReference = Class.forName("com.mitenia.hybridft.container.FavoriteModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.DeviceModule"
            );
        }

        try {
            ftLightStripModuleReference = Class.forName("com.mitenia.hybridft.presentation.lightstripdevicedetail.container.FTLightStripModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.presentation.lightstripdevicedetail.container.FTLightStripModule"
            );
        }
        try {
            onboardingModuleReference = Class.forName("com.mitenia.hybridft.container.OnboardingModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.OnboardingModule"
            );
        }
        try {
            bleMeshOnboardingModuleReference = Class.forName("com.mitenia.hybridft.container.BleMeshOnboardingModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.BleMeshOnboardingModule"
            );
        }
        try {
            ftRoutinesReference = Class.forName("com.mitenia.hybridft.container.FTRoutinesModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTRoutinesModule"
            );
        }

        try {
            ftGroupModuleReference = Class.forName("com.mitenia.hybridft.container.FTGroupModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTGroupModule"
            );
        }

        try {
            attributedGroupModuleReference = Class.forName("com.mitenia.hybridft.container.AttributedGroupsModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTGroupModule"
            );
        }

        try {
            ftChartsModuleReference = Class.forName("com.mitenia.hybridft.container.ChartsModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTGroupModule"
            );
        }

        try {
            ftNotificationReference = Class.forName("com.mitenia.hybridft.container.NotificationModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.NotificationModule"
            );
        }

        try {
            ftOTAModuleReference = Class.forName("com.mitenia.hybridft.container.OTAModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.OTAModule"
            );
        }

        try {
            ftSettingsModuleReference = Class.forName("com.mitenia.hybridft.container.FTSettingsModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.mitenia.hybridft.container.FTSettingsModule"
            );
        }

        // must be above registerDependencies()
        try {
            homesModuleReference = Class.forName("com.dratabex.noma.HomesModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(
                LOG_TAG,
                "class not fond com.dratabex.noma.HomesModule"
            );
        }

        try {
            transformerModuleReference = Class.forName("com.mitenia.hybridft.container.TransformerModule").kotlin
        } catch (e: ClassNotFoundException) {
            AylaLog.e(LOG_TAG ,"class not fond com.mitenia.hybridft.container.TransformerModule")
        }

        // Runs only after all class references are set, because the lazy module properties read
        // their reference once on first access and would otherwise keep null for good.
        registerDependencies()

    }

    /**
     * Falls back to a fixed session name when the sdkConfig field has not been set, for example if
     * initialize has not run yet.
     */
    fun getSessionName(): String {
        return if (sdkConfig != null) sdkConfig!!.sessionName else "EtisalatSession"
    }


    private fun destroySingletons() {
        container.reset()
    }

    /**
     * Registers the library module first, then the root, child and service registrations, and
     * finally subscribes to the authentication state, which needs the library module already
     * registered.
     */
    @Throws(PreconditionError::class)
    fun registerDependencies() {
        ftUsecaseLibraryModule.registerDependencies()
        setLogLevel()
        registerRootDependencies()
        registerChildModules()
        registerServices()
        fetchInitialData()
    }

    fun registerRootDependencies() {

    }


    /**
     * The cast to Module throws ClassCastException if the resolved class does not implement
     * Module; a fresh instance is created for this call and is not kept.
     */
    fun registerStarModuleDependencies() {
        val ftStartModule = getStartModule()

        if (ftStartModule != null) {
            (ftStartModule as Module).registerDependencies()
        }
    }

    /**
     * Touching each getter here triggers its lazy creation, which also hands the module the
     * container; homeModule is always present and is registered last.
     */
    fun registerChildModules() {

        val ftauthModule = getAuthModule()

        if (ftauthModule != null) {
            (ftauthModule as Module).registerDependencies()
        }
        val ftHomesModule = getHomesModule()
        if (ftHomesModule != null) {
            (ftHomesModule as Module).registerDependencies()
        }

        val ftvoiceAssistantModule = getVoiceAssistantModule()

        if (ftvoiceAssistantModule != null) {
            (ftvoiceAssistantModule as Module).registerDependencies()
        }


        homeModule.registerDependencies()
    }

    fun registerServices() {

    }

    fun getVoiceAssistantModule(): VoiceAssistantModule? {
        return voiceAssistantModuleInstance
    }

    /**
     * Evaluated once, on first access; a null reference or an instance that is not a
     * VoiceAssistantModule leaves the cached value null for the life of this object.
     */
    val voiceAssistantModuleInstance: VoiceAssistantModule? by lazy {
        val module = ftVoiceAssistantModuleReference?.let {
            it.createInstance()
        } as? VoiceAssistantModule
        module?.setDependencyContainer(container)
        module
    }


    fun getAuthModule(): AuthenticationModule? {
        return authModuleInstance
    }

    /**
     * Same lazy pattern: the instance is created through a no-argument constructor, given the
     * shared container, and cached, so later calls return the same object.
     */
    val authModuleInstance: AuthenticationModule? by lazy {
        val module = ftAuthModuleReference?.let {
            it.createInstance()
        } as? AuthenticationModule
        module?.setDependencyContainer(container)
        module
    }


    /**
     * Unlike the lazy modules, this creates a new instance on every call and never hands it the
     * container; createInstance throws if the class has no constructor callable without arguments.
     */
    fun getStartModule(): Any? {
        return ftStartModuleReference?.let {
            it.createInstance()
        }
    }

    /**
     * Also creates a fresh instance on each call, or returns null when the side-menu class was not
     * found.
     */
    fun getSideMenuModule(): Any? {
        return ftSideMenuModuleReference?.let {
            it.createInstance()
        }
    }

    fun getHomesModule(): HomesModule? {
        return homesModuleInstance
    }

    /**
     * Cached on first access; the reference must be set first, which is why the lookup in
     * initialize sits before registerDependencies.
     */
    val homesModuleInstance: HomesModule? by lazy {
        val module = homesModuleReference?.let {
            it.createInstance()
        } as? HomesModule
        module?.setDependencyContainer(container)
        module
    }


    // Fetch initial data from the usecase
    fun fetchInitialData() {
        Log.e(LOG_TAG, "fetchInitialData isAuthenticated class not fond ##")
        // The safe calls skip the subscription when no use case exists; distinctUntilChanged means
        // the consumer only sees changes, so true, true, false produces two callbacks.
        val usecase = ftUsecaseLibraryModule.authenticationModule.usecase
        usecase?.isAuthenticatedByCloud()
            ?.distinctUntilChanged()
            ?.subscribe(object : Consumer<Boolean> {
                override fun accept(isAuthenticated: Boolean) {
                    Log.e(LOG_TAG, "fetchInitialData isAuthenticated class not fond " + isAuthenticated)
                }
            })
    }

    /**
     * Drops the static device, light-strip and routine references kept on AppContainer; the
     * dependency container and the cached module instances here are left as they are.
     */
    fun clearSession() {
        AppContainer.sdkInteractor = null
        AppContainer.aylaDeviceManager = null
        AppContainer.lightStripListChangedEventConsumer = null
        AppContainer.lightStripStatesChangedEventConsumer = null
        AppContainer.deviceDataSource = null
        AppContainer.deviceRepository = null
        AppContainer.deviceUseCase = null
        AppContainer.lightStripUseCase = null
        AppContainer.lightstripsRepositoryInterface = null
        AppContainer.iSourceLightstripInterface = null
        AppContainer.lightstripsDataSourceInterface = null
        AppContainer.routinesListChangedEventConsumer = null
        AppContainer.routinesStatesChangedEventConsumer = null
    }

    fun setLogLevel() {}

    /**
     * Gives the asset reader the application Context, which outlives any Activity; this runs right
     * after the container is created.
     */
    fun registerGenericDependencies() {
        AssetReaderUtil.context = application
    }

    /**
     * Below methods shows how to add an OEM model for an existing device type
     */
    @Throws(JSONException::class)
    fun getSupportedOEMModelsForUseCase(deviceTypes: List<DeviceType>):  Map<DeviceType, List<String>> {

        // Device types not handled below get no entry at all, so an empty input list returns an
        // empty map.
        val map = mutableMapOf<DeviceType, List<String>>()
        deviceTypes.forEach { deviceType ->
            when (deviceType) {
                DeviceType.transformer -> {
                    map[deviceType] = AppContainer.supportedTransformerOEMModels
                }
                DeviceType.lightstrip -> {
                    // In the hybridFT context the light-strip models come from the first
                    // configured device whose id matches LIGHT_STRIP. If no device list exists or
                    // nothing matches, the constant list is used instead.
                    if(buildContext == AppContainer.APPBUILDCONTEXT.hybridFT){
                        var device: FTConfigParser.Device? = null
                        val devices = AppContainer.ftConfigDataSource?.getDevices()
                        if (devices != null) {
                            for (_device in devices) {
                                if (_device.id == DeviceConstants.DevicesId.LIGHT_STRIP.value) {
                                    device = _device
                                    break
                                }
                            }
                            if (device != null) {
                                map[deviceType] = device.oemModels
                                // Ends only this element's lambda, skipping the fallback
                                // assignment below, and then the loop continues with the next
                                // device type.
                                return@forEach
                            }
                        }
                        map[deviceType] = LightStripEventConstant.supportedOEMModels
                    }else{
                        map[deviceType] = LightStripEventConstant.supportedOEMModels
                    }
                }

                // Hubs reuse the transformer OEM list, so both types map to the same list.
                DeviceType.hubs -> {
                    map[deviceType] = AppContainer.supportedTransformerOEMModels
                }

                else -> {
                }

            }
        }
        return map
    }

    companion object {
        /**
         * Builds a tag as moduleId_type_version. For example, moduleId "m" with type "router" and
         * router "v2" gives "m_router_v2". Any UI type not in the feature's ui map, or a module
         * not found in the features, gives "m_type_hft-1.0".
         */
        fun getTag(moduleId: String, type: String): String {
            // Requires ftConfigDataSource to be set, normally by the configuration load; otherwise
            // the !! throws NullPointerException.
            val ebasConfig = AppContainer.ftConfigDataSource!!
            val features = ebasConfig.getFeatures()
            val feature = features?.find { it.id == moduleId }
            if (feature != null) {
                val dependencies = feature.dependencies
                return when (type) {
                    "router" -> {
                        moduleId + "_" + type + "_" + dependencies.app.router
                    }
                    "presenter" -> {
                        moduleId + "_" + type + "_" + dependencies.app.presenter
                    }
                    else -> {
                        // Types other than "router" and "presenter" are looked up as UI keys, so
                        // the version comes from the ui map entry for that exact type string.
                        if (dependencies.app.ui.containsKey(type)) {
                            moduleId + "_" + type + "_" + dependencies.app.ui[type]
                        } else {
                            moduleId + "_" + type + "_" + "hft-1.0"
                        }
                    }
                }
            }
            // Reached when the features list is null or has no entry with this id, and the same
            // default version suffix is used as for an unknown UI type.
            return moduleId + "_" + type + "_" + "hft-1.0"
        }
    }


}
