package com.garnerix.core.ftconfig.ftconfigparser

// Nested data classes that describe routine schedule metadata, routine templates and SDK configuration.
class FTConfigParser {

    /**
     * softDeleted is a String rather than a Boolean, so callers must compare text.
     */
    data class RoutineScheduleMetaData(
        val softDeleted: String,
        val sunrise_sunset: String
    )

    data class RoutineTemplate(
        val name: String,
        val icon: String,
        val schedule: RoutineSchedule
    )

    /**
     * Only allowSSLPinning is a var, so it alone can change after construction; changing it also
     * changes equals and hashCode, since data classes use every property.
     */
    data class SdkConfig(
        val appId: String,
        val appSecret: String,
        val debugBuildAppId: String,
        val debugBuildAppSecret: String,
        val allowMobileDSS: Boolean,
        val allowOfflineUse: Boolean,
        val serviceLocation: String,
        val serviceType: String,
        val consoleLogLevel: String,
        val fileLogLevel: String,
        val xPlatformID: String,
        val defaultNetworkTimeoutMs: Int,
        val metricSampleRatio: Int,
        val allowGSS: Boolean,
        val sessionName: String,
        val defaultAuth: String,
        val forceBleModeDisable: Boolean,
        val softRebootBefore: Int,
        val softRebootAfter: Int,
        val partnerBLEServiceUUIDs: List<String>,
        val sendTimedoutCommandsToCloud: Boolean,
        var allowSSLPinning: Boolean
    )

}
