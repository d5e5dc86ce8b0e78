/*
 * Turns an SDKConfig record into SDK settings and starts the SDK and its logging as soon as an
 * instance is built. getAylaSettings copies the config into an AylaSystemSettings object, using
 * the string converters to map names such as "field" or "aws" to enum values. MiteNia.initialize
 * receives those settings, and logging is set up only after that call returns. Because the
 * converters are public, callers can reuse them to parse the same config strings.
 */
package com.mitenia.usecaselib_android.common

import android.content.Context

import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaLog.LogLevel
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSystemSettings
import com.mitenia.aylasdk.AylaSystemSettings.AylaAuthOptions
import com.mitenia.aylasdk.AylaSystemSettings.CloudProvider
import com.mitenia.aylasdk.AylaSystemSettings.ServiceLocation
import com.mitenia.aylasdk.AylaSystemSettings.ServiceType
import com.mitenia.aylasdk.error.PreconditionError
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule

import java.util.ArrayList

/**
 * Building an instance initializes the SDK. A PreconditionError from that step escapes the
 * constructor, so the caller gets no instance.
 */
class SDKConfiguration @Throws(PreconditionError::class) constructor(
    val sdkConfig: SDKConfig,
    private val appContext: Context
) {

    /**
     * The init block runs after the constructor properties are assigned, so initAylaSDK can read
     * sdkConfig and appContext.
     */
    init {
        initAylaSDK()
    }

    @Throws(PreconditionError::class)
    private fun initAylaSDK() {
        // initialize the Ayla SDK
        MiteNia.initialize(getAylaSettings(sdkConfig, appContext))
        // Initialize logging
        val appName = UsecaseLibraryModule.appName
        // Runs after MiteNia.initialize, so a precondition failure there skips log setup. An
        // app name "Foo" gives "Foo_logs"; an empty name falls back to "sample_brand_logs".
        AylaLog.initAylaLog(
            UsecaseLibraryModule.sessionName,
            if (appName.isNotEmpty()) "${appName}_logs" else "sample_brand_logs",
            sdkConfig.consoleLogLevel.logLevel(),
            sdkConfig.fileLogLevel.logLevel()
        )

    }

    /**
     * Matching ignores case, so "FIELD" gives Field. Null or any other text gives null, and
     * getAylaSettings assigns that null straight to settings.serviceType.
     */
    fun serviceType(fromString: String?): ServiceType? {
        return when (fromString?.lowercase()) {
            "development" -> ServiceType.Development
            "field" -> ServiceType.Field
            else -> null
        }
    }

    /**
     * The keys are full words, so "usa" maps to US, but "US" lowercases to "us" and gives null.
     */
    fun serviceLocation(fromString: String?): ServiceLocation? {
        return when (fromString?.lowercase()) {
            "usa" -> ServiceLocation.US
            "china" -> ServiceLocation.CN
            "eu" -> ServiceLocation.EU
            else -> null
        }
    }

    /**
     * A null result leaves settings.cloudProvider at its default, because getAylaSettings applies
     * this value only through ?.let.
     */
    fun cloudProvider(fromString: String?): CloudProvider? {
        return when (fromString?.lowercase()) {
            "gcp" -> CloudProvider.GCP
            "aws" -> CloudProvider.AWS
            "vpc" -> CloudProvider.VPC
            else -> null
        }
    }

    /**
     * Unlike cloudProvider, a null result here is assigned directly, so an unknown name clears
     * settings.defaultAuth.
     */
    fun defaultAuthProvider(fromString: String?): AylaAuthOptions? {
        return when (fromString?.lowercase()) {
            "aus" -> AylaAuthOptions.AUS
            "copilot" -> AylaAuthOptions.COPILOT
            else -> null
        }
    }

    /**
     * A null or unrecognized level gives LogLevel.None rather than failing. For example, "warn"
     * turns that log channel off.
     */
    private fun String?.logLevel(): LogLevel {
        return when (this?.lowercase()) {
            "error" -> LogLevel.Error
            "warning" -> LogLevel.Warning
            "info" -> LogLevel.Info
            "debug" -> LogLevel.Debug
            "verbose" -> LogLevel.Verbose
            else -> LogLevel.None
        }
    }

    private fun getAylaSettings(
        sdkConfig: SDKConfig,
        applicationContext: Context
    ): AylaSystemSettings {
        val settings = AylaSystemSettings()
        settings.appId = sdkConfig.appId
        settings.appSecret = sdkConfig.appSecret
        settings.serviceType = serviceType(sdkConfig.serviceType)
        settings.context =  applicationContext
        settings.serviceLocation = serviceLocation(sdkConfig.serviceLocation)
        settings.deviceDetailProvider = DeviceDetailProvider(applicationContext)
        // Each nullable Boolean is compared with true, so null counts as false.
        settings.allowDSS = sdkConfig.allowMobileDSS == true
        settings.allowOfflineUse = sdkConfig.allowOfflineUse == true
        settings.allowGSS = sdkConfig.allowGSS == true
        // The timeout is overwritten only when the config supplies one. Otherwise the default from
        // AylaSystemSettings stays in place.
        sdkConfig.defaultNetworkTimeoutMs?.let { settings.defaultNetworkTimeoutMs = it }
        cloudProvider(sdkConfig.cloudProvider)?.let { settings.cloudProvider = it }
        settings.defaultAuth = defaultAuthProvider(sdkConfig.defaultAuth)
        // A null UUID list stays null, and a list of two strings becomes a two-element array.
        settings.partnerBLEServiceUUIDs = sdkConfig.partnerBLEServiceUUIDs?.toTypedArray()
        settings.sendTimedoutCommandsToCloud = sdkConfig.sendTimedoutCommandsToCloud == true
        settings.voiceAssistSupportList = sdkConfig.voiceAssistList
        // This runs while the argument to MiteNia.initialize is being built, so it comes before
        // AylaLog.initAylaLog.
        AylaLog.d("aylaSetting", settings.toString())
        return settings
    }

    /**
     * getAylaSettings and initAylaSDK read the string fields through the converters above. They
     * treat any null Boolean as false. allowSSLPinning is a var, so it can change after
     * construction.
     */
    data class SDKConfig(
        val appId: String,
        val appSecret: String,
        val debugBuildAppId: String?,
        val debugBuildAppSecret: String?,
        val allowMobileDSS: Boolean?,
        val allowOfflineUse: Boolean?,
        val serviceType: String?,
        val serviceLocation: String?,
        val consoleLogLevel: String?,
        val fileLogLevel: String?,
        val xPlatformID: String?,
        val defaultNetworkTimeoutMs: Int?,
        val metricSampleRatio: Int?,
        val allowGSS: Boolean?,
        val cloudProvider: String?,
        val defaultAuth: String?,
        val sessionName: String,
        val forceBleModeDisable: Boolean?,
        val forceLanModeDisable: Boolean?,
        val partnerBLEServiceUUIDs: List<String>?,
        val softRebootBefore: Int?,
        val softRebootAfter: Int?,
        val sendTimedoutCommandsToCloud: Boolean?,
        val voiceAssistList: ArrayList<String>,
        var allowSSLPinning: Boolean
    )


}
