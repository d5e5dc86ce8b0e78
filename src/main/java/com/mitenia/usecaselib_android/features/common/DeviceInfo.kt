package com.mitenia.usecaselib_android.features.common

import com.mitenia.usecaselib_android.features.onboarding.data.entities.SupportedDeviceInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * The DeviceInfo class is responsible for reading json from the assets folder where list of device info are stored.
 * It provides access to the devices customise setup id, the device name and the url
 */
class DeviceInfo(
    private val assetReaderUtil: AssetReaderUtil,
    private val resourceManager : ResourceManager
) {
    /**
     * Decodes device info list from json
     */
    private fun supportedDeviceInfoList(): List<SupportedDeviceInfo>? {
        // Gson cannot see the element type of a List at runtime, so the anonymous TypeToken
        // subclass carries List<SupportedDeviceInfo> for it.
        val userType = object : TypeToken<List<SupportedDeviceInfo>>() {}.type
        val json = getSupportedDevicesInfoJson()
        // Only JsonSyntaxException is caught here, and it turns into a null list; callers treat
        // null as "no device info".
        val deviceList: List<SupportedDeviceInfo>? = try {
            val gson = GsonBuilder().create()
            gson.fromJson(assetReaderUtil.readAsset(json), userType)
        } catch (exception: JsonSyntaxException) {
            null
        }
        // The asset is parsed again on every call, so the localised fields are set on fresh
        // objects each time. French copies both name and support url. Otherwise only the name is
        // set and supportUrl keeps its parsed value.
        deviceList?.forEach {
            // ignoreCase is false, so "FR" takes the English branch.
            if (resourceManager.getCurrentLanguage().equals(FR_LANGUAGE, false)) {
                it.apply {
                    deviceName = nameFr
                    supportUrl = supportUrlFr
                }
            } else {
                it.deviceName = it.nameEn
            }
        }
        return deviceList
    }

    /**
     * Returns the device info list json file name; the app ships one list, the production one,
     * in its assets.
     */
    private fun getSupportedDevicesInfoJson() = "supported_devices_info_prod.json"

    /**
     * Returns the desired device (SupportedDeviceInfo) info by oemModel string
     *
     * @param oemModel The OEM model of the device
     * @return A supported device info instance
     */
    private fun getDeviceInfo(oemModel: String): SupportedDeviceInfo? {
        // No cached list is kept; each lookup parses the asset again.
        val deviceInfoList = supportedDeviceInfoList()
        return deviceInfoList?.find { it.oemModel == oemModel }
    }

    /**
     * Get the device url by oemModel
     *
     * @param oemModel The OEM model of the device
     * @param lang The language code; "fr" returns the french url
     * @return The url in the string format
     */
    fun getDeviceUrl(oemModel: String, lang: String): String {
        val deviceInfoList = supportedDeviceInfoList()
        val deviceInfo = deviceInfoList?.find { it.oemModel == oemModel }
        // toString() on a null String? yields the text "null", so an unknown oemModel or a missing
        // url returns "null". lang is compared exactly, with case.
        return if (lang == FR_LANGUAGE) deviceInfo?.supportUrlFr.toString() else deviceInfo?.supportUrl.toString()
    }

    /**
     * Returns the same device group as the desired device
     *
     * @param oemModel The OEM model of the device
     * @return A supported device info instance list
     */
    fun getSupportedDeviceInfoByGroup(oemModel: String): List<SupportedDeviceInfo>? {
        // Parses twice, once to find the device and once to filter. The result includes the
        // requested device. Null when the oemModel is not listed or the JSON could not be parsed.
        getDeviceInfo(oemModel)?.let { deviceInfo ->
            supportedDeviceInfoList()?.let { list ->
                return list.filter { it.groupType == deviceInfo.groupType }
            }
        }
        return null
    }

    /**
     * Returns the first device info whose setup name is contained in the given setup name (case-insensitive)
     *
     * @param setupName The setup name of the BLE device
     * @return A supported device info instance
     */
    fun getDeviceInfoBySetupName(setupName: String): SupportedDeviceInfo? {
        // The entry's setupName must be contained in the given name, ignoring case; for example,
        // entry "abc" matches "ABC-1234". The first match in list order wins, so a shorter setup
        // name listed earlier hides a longer one.
        return supportedDeviceInfoList()?.find { setupName.contains(it.setupName, true) }
    }

    companion object {
        /**
         * Compared with case against both currentLanguage and the lang argument.
         */
        const val FR_LANGUAGE = "fr"

        const val JSON_NOT_READ_ERROR = "json_file_could_not_being_read"
    }
}
