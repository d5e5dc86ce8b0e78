/*
 * Models one light strip as a Device subclass whose mutable fields all have defaults, so an
 * instance can be built from partial data. Its current state travels with it in lightstripState.
 * toLightstripWithState hands the strip and its state to LightStripWithState, and
 * LightStripWithState.toLightstrip reverses that. Equality and hashing are written by hand instead
 * of using the data class versions.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.device.domain.models.Device
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType

data class LightStrip(
    var id: String = "",
    var name: String = "",
    var model: String = "",
    var macAddress: String = "",
    var ipAddress: String = "",
    var swVersion: String = "",
    var capabilities: List<LightstripProperties>  = emptyList(),
    var lightstripState: LightstripState= LightstripState(),
    var otaStatus: OTAStatus = OTAStatus.NONE,
    var deviceKey: String  = "",
    var otaPer: Int = 0,
    var isOTATobeRetried: Boolean = false,
    var lightStripType:LightstripType = LightstripType.none,
    var parentId: String? = null,
    var isHidden: Boolean? = false,
    var type: DeviceType = DeviceType.lightstrip,
    var tag: DeviceTag = DeviceTag("", FixtureType.none, FixturePowerSupply.none),
    var rm: String = "false"
) : Device(id, name, model,macAddress,ipAddress,swVersion,otaPer, isOTATobeRetried, parentId, tag = tag) {
    /**
     * The wrapper receives this same object and its state reference, not copies, so edits made
     * through the wrapper show up here.
     */
    fun toLightstripWithState(): LightStripWithState {
        return LightStripWithState(this, this.lightstripState)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is LightStrip) {
            // Name, deviceKey, type, tag, parentId, isHidden and rm play no part, so two strips
            // that differ only in name compare equal.
            this.id == other.id && this.model == other.model && this.macAddress == other.macAddress &&
                    this.ipAddress == other.ipAddress && this.swVersion == other.swVersion &&
                    this.capabilities == other.capabilities && this.lightstripState.equals(
                other.lightstripState) &&
                    this.otaStatus == other.otaStatus && this.otaPer == other.otaPer && this.isOTATobeRetried == other.isOTATobeRetried
        } else false
    }

    override fun hashCode(): Int {
        // Hashes only fields that equals also compares, leaving out capabilities and state, so
        // equal strips always produce the same hash.
        return listOf(id, model, macAddress, ipAddress, swVersion, otaStatus, otaPer, isOTATobeRetried).hashCode()
    }
}
