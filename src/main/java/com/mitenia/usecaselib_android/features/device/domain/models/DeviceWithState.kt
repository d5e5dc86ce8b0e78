/*
 * Mutable device model with status fields, filled either by assigning properties after the
 * no-argument constructor or through one of four parameterised constructors. id, name, oemModel
 * and deviceType are lateinit, so reading one before it is set throws
 * UninitializedPropertyAccessException. The three-argument constructor leaves name unset, and the
 * no-argument one leaves all four unset.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag

open class DeviceWithState {
    lateinit var id: String
    lateinit var name: String
    lateinit var oemModel: String
    var model: String? = null
    lateinit var deviceType: DeviceType
    var parentId: String? = null
    /**
     * No constructor changes this or isFavourite from their defaults; only later assignment does.
     */
    var isNewlyAdded = true
    var ota_per = 0
    var otaStatus = OTAStatus.NONE
    var deviceKey = ""
    /**
     * The default tag uses the none fixture type and the none power supply.
     */
    var tag = DeviceTag("", FixtureType.none, FixturePowerSupply.none)
    var isFavourite = false
    var isOTATobeRetried = false

    constructor()
    constructor(id: String, oemModel: String, deviceType: DeviceType) {
        this.id = id
        this.oemModel = oemModel
        this.deviceType = deviceType
        this.isFavourite = isFavourite
        this.isNewlyAdded = isNewlyAdded
    }

    /**
     * The only constructor that sets otaStatus, deviceKey, ota_per, isOTATobeRetried and tag; the
     * others leave their defaults.
     */
    constructor(id: String, name: String, oemModel: String, deviceType: DeviceType, otaStatus : OTAStatus,deviceKey:String,otaPer: Int,otaToBeRetried: Boolean=false,parentId: String? = null, tag:DeviceTag = DeviceTag("", FixtureType.none, FixturePowerSupply.none)) {
        this.id = id
        this.name = name
        this.oemModel = oemModel
        this.deviceType = deviceType
        this.isFavourite = isFavourite
        this.isNewlyAdded = isNewlyAdded
        this.otaStatus=otaStatus
        this.deviceKey=deviceKey
        this.ota_per=otaPer
        this.isOTATobeRetried=otaToBeRetried
        this.parentId = parentId
        this.tag=tag
    }
    constructor(id: String, name: String, oemModel: String, deviceType: DeviceType, parentId: String? = null) {
        this.id = id
        this.name = name
        this.oemModel = oemModel
        this.deviceType = deviceType
        this.isFavourite = isFavourite
        this.isNewlyAdded = isNewlyAdded
        this.parentId = parentId
    }

    /**
     * model comes before the required deviceType, so positional calls must pass model; a
     * four-argument call ending in a DeviceType resolves to the previous constructor instead.
     */
    constructor(id: String, name: String, oemModel: String, model: String? = null, deviceType: DeviceType, parentId: String? = null) {
        this.id = id
        this.name = name
        this.oemModel = oemModel
        this.model = model
        this.deviceType = deviceType
        this.isFavourite = isFavourite
        this.isNewlyAdded = isNewlyAdded
        this.parentId = parentId
    }
}
