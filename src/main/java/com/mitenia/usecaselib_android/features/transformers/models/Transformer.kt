/*
 * Describes a transformer as a Device: the identity, network, version and OTA progress fields go
 * up to the Device base, while otaStatus, isHidden, deviceKey and transformerState are held only
 * here.
 */
package com.mitenia.usecaselib_android.features.transformers.models

import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.device.domain.models.Device

data class Transformer(
    val id: String,
    val name: String,
    val model: String,
    val macAddress: String,
    val ipAddress: String,
    val swVersion: String,
    val otaPer: Int = 0,
    val otaStatus: OTAStatus = OTAStatus.NONE,
    val isOTATobeRetried: Boolean = false,
    val parentId: String? = null,
    val isHidden: Boolean? = false,
    val deviceKey: String = "",
    val transformerState: TransformerState
) : Device(
    id,
    name,
    model,
    macAddress,
    ipAddress,
    swVersion,
    otaPer,
    isOTATobeRetried,
    parentId
) {
    /**
     * The result reads its DeviceWithState fields from this instance once, when it is built.
     */
    fun toTransformerWithState(): TransformerWithState = TransformerWithState(
        transformerState,
        this
    )
}
