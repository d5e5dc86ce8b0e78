package com.garnerix.core.ftconfig.ftconfigparser

/**
 * Namespace for the config model types only; this object holds no state and no parsing logic of
 * its own.
 */
object FTConfigParser {

    data class Dependencies(
        val app: App,
        val usecaseLib: UsecaseLib
    )

    data class DemoMode(val usecase: String)

    data class DefaultConfig(
        val allowOfflineModification: Boolean,
        val disableDrawerMenu: Boolean,
        val enableDrawerMenuSwipeGesture: Boolean,
        val enableSwipeToDeleteDevice: Boolean,
        val hideDevDevices: Boolean,
        val logoImage: String,
        val productNameNumOfCharLimit: Int,
        val sideMenuWidthInPercentage: Int,
        val wantsTitleBar: Boolean,
        val wantsTitleBarShadow: Boolean
    )

    /**
     * foundation and rootDependencies are List<Any>, so the compiler checks no element type and
     * readers must cast each element themselves.
     */
    data class DataClass(
        val applicationIdentifier: String,
        val devices: List<Device>,
        val features: List<Feature>,
        val foundation: List<Any>,
        val foundationUI: FoundationUI,
        val name: String,
        val rootDependencies: List<Any>,
        val sdkConfig: SdkConfig,
        val services: List<Service>,
        val uiControls: UiControls,
        val version: String
    )
}
