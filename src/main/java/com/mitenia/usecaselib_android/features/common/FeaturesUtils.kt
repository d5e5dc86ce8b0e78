package com.mitenia.usecaselib_android.features.common

import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType

object FeaturesUtils {

    /**
     * Device version string held for comparison elsewhere in OTA checks. Only the first
     * space-separated token and version number are in the same layout that
     * checkFirmwareVersion2_2AndAbove parses.
     */
    val deviceOTAVersionToCompare =
        "led_rgbic 2.0.17 2024-02-14 14:39:17 00df6a14"
    val version2_2 = "2.2"

    /**
     * Checks the version against the force update list.
     * @param version1 device current version
     * @return -1 if device current version contains in force update list,
     * @return 0 if device current version not contains in force update list
     */
    fun compareVersions(
        version1: String,
        version2: String
    ): Int {
        // Matching is by substring: any entry in firmwareVersionsToUpdate found anywhere in
        // version1 gives -1, otherwise 0.
        for (s in OTAConstants.FirmwareVersionsToUpdate) {
            if (s in version1)
                return -1
        }
        return 0
    }

    /**
     * checks device version available in Force update list
     * @param deviceVersion device version
     * @return true if the device version exist in Force update list [OTAConstants] else false
     */
     fun isForceUpdateVersion(deviceVersion : String) : Boolean {
        var isForceUpdate = false
        for(version in OTAConstants.FirmwareVersionsToUpdate) {
            if (version in deviceVersion) {
                isForceUpdate = true
                break
            }
        }
        return isForceUpdate
    }

    /**
     * Returns the text after the last space, e.g. "update to 2.3.1" gives "2.3.1". A name without
     * spaces is returned whole.
     */
    fun getTargetVerion(jobName : String): String {
        val parsedData = jobName.split(" ")
        return parsedData.last().toString()
    }

    fun isSoftRebootRequired(deviceVersion: String?): Boolean {
        var isSoftRebootRequired  = false
        // A null version always yields false.
        deviceVersion?.let { version ->
            OTAConstants.SOFT_REBOOT_REQUIRED_LIST.forEach {
                if (version.contains(it)) {
                    isSoftRebootRequired = true
                    return@forEach
                }
            }
        }

        return isSoftRebootRequired
    }

    fun checkFirmwareVersion2_2AndAbove(deviceVersion: String): Boolean {
        if (deviceVersion.isNotEmpty()
        ) {
            // Example: "led_rgbi 2.2.1-rc 2023" gives "2.2.1" and then major 2, minor 2, so the
            // result is true. A missing second token or a non-numeric part throws and yields
            // false.
            try {
                //"led_rgbi 2.2.1 2023"
                val deviceVersionList
                        = deviceVersion.split(" ")[1] // seperate by space and get second one
                    .split("-")[0] // seperate by "-"  and get first one
                    .split(".") //// seperate by "." and get list of fragments
                //"2.2" to target-version
                val version2_2_List
                        = version2_2.split(".")

                val deviceMajorVersion = deviceVersionList[0].toInt()
                val deviceMinorVersion = deviceVersionList[1].toInt()
                val targetMajorVersion = version2_2_List[0].toInt()
                val targetMinorVersion = version2_2_List[1].toInt()

                // The minor version only decides when the majors are equal. "3.0" passes through
                // the first branch even though 0 < 2.
                return if (deviceMajorVersion > targetMajorVersion) {
                    true
                } else
                    deviceMajorVersion >= targetMajorVersion && deviceMinorVersion >= targetMinorVersion
            } catch (_: Exception) {
                return false
            }
        } else
            return false
    }

    fun getLightStripType(deviceID : String):LightstripType {
       // Unknown IDs fall back to LightstripType.none instead of null.
       return Constants.LightStripTypeMap[deviceID] ?: LightstripType.none
    }

}
