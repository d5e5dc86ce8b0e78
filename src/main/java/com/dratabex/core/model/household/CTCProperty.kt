/*
 * Wraps one AylaProperty of a device, copying its fields once at construction and applying the
 * same defaults as CTCDevice: "" for null strings and the current time for null dates. It also
 * keeps references to the owning CTCDevice, the raw AylaDevice and the AylaProperty. Equality
 * looks only at the copied values. The hash code is built from the three references plus value.
 */
package com.dratabex.core.model.household

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaProperty
import java.util.Date

class CTCProperty(val device: CTCDevice, val aylaDevice: AylaDevice, aylaProperty: AylaProperty<Any>) {

    var name: String
    var baseType: String
    var type: String
    var direction: String
    var displayName: String
    var dataUpdatedAt: Date
    var ackEnabled: Boolean
    var ackedAt: Date
    var ackStatus: Int
    var ackMessage: Int
    /**
     * Held as Any? with no default, because its type depends on the SDK property.
     */
    var value: Any?
    var metadata: Map<String, String>?
    var readOnly: Boolean
    var supportsLocalControlMode: Boolean

    var aylaProperty: AylaProperty<Any>

    init {
        this.aylaProperty = aylaProperty

        this.name = aylaProperty.name ?: ""
        this.baseType = aylaProperty.baseType ?: ""
        this.type = aylaProperty.type ?: ""
        this.direction = aylaProperty.direction ?: ""
        this.displayName = aylaProperty.displayName ?: ""
        this.dataUpdatedAt = aylaProperty.dataUpdatedAt ?: Date()
        this.ackEnabled = aylaProperty.isAckEnabled
        // As with dataUpdatedAt, a missing ack time becomes the construction time, so otherwise
        // identical wrappers built at different moments compare unequal.
        this.ackedAt = aylaProperty.ackedAt ?: Date()
        this.ackStatus = aylaProperty.ackStatus
        this.ackMessage = aylaProperty.ackMessage
        this.value = aylaProperty.value
        this.metadata = aylaProperty.metadata
        this.readOnly = aylaProperty.isReadOnly
        this.supportsLocalControlMode = aylaProperty.isLocalControlModeSupported
    }


    /**
     * Ignores device, aylaDevice and aylaProperty, so two wrappers with equal copied values are
     * equal even when they come from different devices.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        var property = other as? CTCProperty ?: false

        if (this === property) {
            return true
        }

        if (property == null || javaClass !== property.javaClass) {
            return false
        }

        property = other as CTCProperty

        if (name != property.name ||
                baseType != property.baseType ||
                type != property.type ||
                direction != property.direction ||
                displayName != property.displayName ||
                dataUpdatedAt != property.dataUpdatedAt ||
                ackEnabled != property.ackEnabled ||
                ackedAt != property.ackedAt ||
                ackStatus != property.ackStatus ||
                ackMessage != property.ackMessage ||
                value != property.value ||
                metadata != property.metadata ||
                readOnly != property.readOnly ||
                supportsLocalControlMode != property.supportsLocalControlMode) {
            return false
        }

        return true
    }


    /**
     * Chains the parts with the usual multiply-by-31 step. A null value adds 0, so the last step
     * is 31 times the running result plus 0.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + aylaDevice.hashCode()
        result = 31 * result + aylaProperty.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

}
