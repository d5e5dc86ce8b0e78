package com.dratabex.noma.util

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceNotification

object DeviceUtil {
    /**
     * Gets [AylaDevice.oemModel] of the device param and compares its value with String literal
     * `5m-color`
     *
     * @param device instance of [AylaDevice]
     * @return true if device.oemModel contains `5m-color`
     */
    fun is5mOemDevice(device: AylaDevice): Boolean = device.oemModel.contains(DEVICE_COLOR_5M)

    fun isDeviceNotification(propertyName: String): Boolean {
        // The comparison is case-sensitive because ignoreCase is false.
        return propertyName.equals(
            AylaDeviceNotification.NotificationType.ConnectionLost.stringValue(), false
        )
    }

    /**
     * Finds the name of a specific outlet using the position
     * by splitting the whole outlet string that contains multiple outlet' names.
     *
     * @param value contains multiple outlet's name separated by semicolon ";"
     * @param index is the position of specific outlet
     *
     * @return name of an outlet, or null if there is none at that position
     */
    fun splitAndGetOutletName(value: String, index: Int): String? {
        // split keeps empty pieces, so "a;;c" gives ["a", "", "c"] and index 1 returns null as
        // blank. index must not be negative.
        val nameList: List<String> = value.split(SEMICOLON_DELIMITER)
        return if (index < nameList.size && nameList[index].isNotBlank()) {
            nameList[index]
        } else null
    }

    /**
     * Combines all the name of outlets from editText split by the semicolon
     *
     * @param list list of outlet names
     * @return the joined string of outlet's names split by semicolon, without trailing semicolons
     */
    fun joinOutletName(list: ArrayList<String>): String {
        var result = ""
        var joinedString = ""
        // For example, ["a", "b", ""] becomes "a;b;;" before trimming.
        for (i in 0 until list.size) {
            joinedString += list[i] + SEMICOLON_DELIMITER
        }
        // cut off every trailing semicolon
        for (i in joinedString.lastIndex downTo 0) {
            if (joinedString[i].toString() != SEMICOLON_DELIMITER) {
                result = joinedString.substring(0, i + 1)
                break
            }
        }
        return result
    }

    private const val SEMICOLON_DELIMITER = ";"
    private const val DEVICE_COLOR_5M = "5m-color"
}
