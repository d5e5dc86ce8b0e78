/*
 * Maps the app's stored SDK settings onto the SDK's own configuration type, copying each field by
 * position and filling three slots with fixed values instead.
 */
package com.dratabex.noma.util

import com.mitenia.usecaselib_android.common.SDKConfiguration
import com.dratabex.noma.AppContainer

/**
 * Utility object for SDK configuration
 */
object Util {

    /**
     * Builds the SDK configuration from the FT config data source
     */
    fun getSDKConfig(): SDKConfiguration.SDKConfig {
        val ftSDKConfig = AppContainer.ftConfigDataSource.getSDKConfig()
        // Arguments are positional, so their order must match the SDKConfig constructor exactly.
        // The literal null, false and empty list stand in those positions. If two neighbouring
        // parameters of the same type were swapped, the code would still compile but the settings
        // would be exchanged.
        return SDKConfiguration.SDKConfig(
                ftSDKConfig.appId,
                ftSDKConfig.appSecret,
                ftSDKConfig.debugBuildAppId,
                ftSDKConfig.debugBuildAppSecret,
                ftSDKConfig.allowMobileDSS,
                ftSDKConfig.allowOfflineUse,
                ftSDKConfig.serviceType,
                ftSDKConfig.serviceLocation,
                ftSDKConfig.consoleLogLevel,
                ftSDKConfig.fileLogLevel,
                ftSDKConfig.xPlatformID,
                ftSDKConfig.defaultNetworkTimeoutMs,
                ftSDKConfig.metricSampleRatio,
                ftSDKConfig.allowGSS,
                null,
                ftSDKConfig.defaultAuth,
                ftSDKConfig.sessionName,
                ftSDKConfig.forceBleModeDisable,
                false,
                ftSDKConfig.partnerBLEServiceUUIDs,
                ftSDKConfig.softRebootBefore,
                ftSDKConfig.softRebootAfter,
                ftSDKConfig.sendTimedoutCommandsToCloud,
                arrayListOf(),
                ftSDKConfig.allowSSLPinning)
    }
}
