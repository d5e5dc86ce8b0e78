/*
 * Wraps an AylaDevice as a snapshot: the constructor reads each device field once, replacing null
 * strings with "" and null dates with the current time. It then builds a map of CTCProperty
 * wrappers, keyed by property name, from the device's properties. Values are read only during
 * construction, so later changes on the AylaDevice show up only in a new wrapper. Equality
 * compares every copied field, the property map and the wrapped AylaDevice itself.
 */
package com.dratabex.core.model.household

import com.mitenia.aylasdk.AylaDevice
import java.util.Date

class CTCDevice(val aylaDevice: AylaDevice) {

    var productName: String
    var dsn: String
    var model: String
    var oem: String
    var oemModel: String
    var deviceType: String
    var connectedAt: Date
    var createdAt: String
    var activatedAt: String
    var mac: String
    var lanIp: String
    var swVersion: String
    var ssid: String
    var productClass: String
    var ip: String
    var lanEnabled: Boolean
    var connectionStatus: AylaDevice.ConnectionStatus
    var templateId: Number
    var lat: String
    var lng: String
    /**
     * Unlike the string fields, userId keeps a null from the SDK instead of getting a default.
     */
    var userId: Number?
    var moduleUpdatedAt: Date
    /**
     * Null, not an empty map, when the device reports no properties, so readers must check for
     * null before iterating.
     */
    var properties: MutableMap<String, CTCProperty>?

    init {
        this.productName = aylaDevice.productName ?: ""
        this.dsn = aylaDevice.dsn ?: ""
        this.model = aylaDevice.model ?: ""
        this.oem = aylaDevice.oem ?: ""
        this.oemModel = aylaDevice.oemModel ?: ""
        this.deviceType = aylaDevice.deviceType ?: ""
        // A missing connectedAt becomes the construction time, so two wrappers of the same device
        // whose connectedAt is null compare unequal unless they were built in the same
        // millisecond; moduleUpdatedAt below behaves the same way.
        this.connectedAt = aylaDevice.connectedAt ?: Date()
        this.createdAt = aylaDevice.createdAt ?: ""
        this.activatedAt = aylaDevice.activatedAt ?: ""
        this.mac = aylaDevice.mac ?: ""
        this.lanIp = aylaDevice.lanIp ?: ""
        this.swVersion = aylaDevice.swVersion ?: ""
        this.ssid = aylaDevice.ssid ?: ""
        this.productClass = aylaDevice.productClass ?: ""
        this.ip = aylaDevice.ip ?: ""
        this.lanEnabled = aylaDevice.isLanEnabled
        this.connectionStatus = aylaDevice.connectionStatus
        this.templateId = aylaDevice.templateId
        this.lat = aylaDevice.lat ?: ""
        this.lng = aylaDevice.lng ?: ""
        this.userId = aylaDevice.userID
        this.moduleUpdatedAt = aylaDevice.moduleUpdatedAt ?: Date()

        // create map of properties
        this.properties = getCTCProperties()
    }


    /**
     * Keys each wrapper by the SDK property name, so if two properties share a name, the later one
     * in iteration order replaces the earlier. Each CTCProperty receives this device and the raw
     * AylaDevice. A null or empty SDK list yields null instead of an empty map.
     */
    private fun getCTCProperties(): MutableMap<String, CTCProperty>? {
        var map = mutableMapOf<String, CTCProperty>()
        aylaDevice.properties?.forEach { aylaProperty ->
            map[aylaProperty.name] = CTCProperty(this, aylaDevice, aylaProperty)
        }
        return if (!map.isNullOrEmpty()) {
            map
        } else {
            null
        }
    }


    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        var device = other as? CTCDevice ?: false

        // Reached with the same reference as other only when other is this exact instance, which
        // short-circuits the field-by-field comparison.
        if (this === device) {
            return true
        }

        if (device == null || javaClass !== device.javaClass) {
            return false
        }

        // Recast to CTCDevice so the typed fields of the other device can be read below.
        device = other as CTCDevice

        // The properties comparison uses Map equality and therefore CTCProperty.equals for each
        // value. The final check falls back to AylaDevice's own equals.
        if (productName != device.productName ||
                dsn != device.dsn ||
                model != device.model ||
                oem != device.oem ||
                oemModel != device.oemModel ||
                deviceType != device.deviceType ||
                connectedAt != device.connectedAt ||
                createdAt != device.createdAt ||
                activatedAt != device.activatedAt ||
                mac != device.mac ||
                lanIp != device.lanIp ||
                swVersion != device.swVersion ||
                ssid != device.ssid ||
                productClass != device.productClass ||
                ip != device.ip ||
                lanEnabled != device.lanEnabled ||
                connectionStatus != device.connectionStatus ||
                templateId != device.templateId ||
                lat != device.lat ||
                lng != device.lng ||
                userId != device.userId ||
                moduleUpdatedAt != device.moduleUpdatedAt ||
                properties != device.properties ||
                aylaDevice != device.aylaDevice) {
            return false
        }

        return true
    }

}
