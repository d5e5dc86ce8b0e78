/*
 * Builds the SDK settings and starts the MiteNia SDK with them, then registers Bluetooth support.
 * initAylaSDK gets the settings from getAylaSettings, passes them to MiteNia.initialize and then
 * installs one AylaBLEDeviceManager under two plugin keys. getAylaSettings fills in every option
 * and then calls configLogFile. configLogFile also calls MiteNia.initialize with that same object
 * before it sets up logging. So building the settings already initializes the SDK once, and the
 * plugins are installed only after the outer initialize call returns.
 */
package com.dratabex.core.noma

import android.content.Context

import com.mitenia.aylasdk.AylaDSManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSystemSettings
import com.mitenia.aylasdk.error.PreconditionError
import com.mitenia.aylasdk.localdevice.ble.AylaBLEDeviceManager

object NomaConfig {
    private const val LOG_FILE_NAME = "ayla_logs"
    fun initAylaSDK(context: Context) {
        MiteNia.initialize(getAylaSettings(context))
        // One manager instance is registered under both plugin keys, so both keys refer to the
        // same object.
        val bleDeviceManager = AylaBLEDeviceManager(context)
        MiteNia.sharedInstance().installPlugin("com.mitenia.aylasdk.deviceclass", bleDeviceManager)
        MiteNia.sharedInstance().installPlugin("com.mitenia.aylasdk.localdevice", bleDeviceManager)
    }

    private fun getAylaSettings(context: Context): AylaSystemSettings {
        val settings = AylaSystemSettings()
        settings.appId = "YOUR_APP_ID"
        settings.appSecret = "YOUR_APP_SECRET"
        settings.serviceType = AylaSystemSettings.ServiceType.Field
        settings.context = context
        settings.serviceLocation = AylaSystemSettings.ServiceLocation.USA
        settings.deviceDetailProvider = NomaDeviceDetailProvider()
        settings.allowDSS = true
        settings.allowGSS = true
        settings.allowOfflineUse = true
        settings.allowCaching = true
        settings.allowLANConnectionToSharedDevices = true
        // 10000 ms gives a ten second default network timeout.
        settings.defaultNetworkTimeoutMs = 10000
        // Only datapoint and datapoint-ack events are subscribed to over DSS.
        settings.dssSubscriptionTypes = arrayOf(
            AylaDSManager.AylaDSSubscriptionType.AylaDSSubscriptionTypeDatapoint.stringValue(),
            AylaDSManager.AylaDSSubscriptionType.AylaDSSubscriptionTypeDatapointAck.stringValue()
        )
        settings.cloudProvider = AylaSystemSettings.CloudProvider.AWS
        settings.autoFetchMessageContent = true
        settings.allowLogUpload = true
        // Runs last, once every setting above is filled in, because it calls
        // MiteNia.initialize with these settings.
        configLogFile(settings)
        return settings
    }

    private fun configLogFile(aylaSystemSettings: AylaSystemSettings) {
        MiteNia.initialize(aylaSystemSettings)
        // A PreconditionError from the log setup is printed and swallowed, so getAylaSettings
        // still returns the settings normally.
        try {
            AylaLog.initAylaLog(
                "NomaSession",
                LOG_FILE_NAME,
                AylaLog.LogLevel.Error,
                AylaLog.LogLevel.Error
            )
        } catch (e: PreconditionError) {
            e.printStackTrace()
        }
    }
}
