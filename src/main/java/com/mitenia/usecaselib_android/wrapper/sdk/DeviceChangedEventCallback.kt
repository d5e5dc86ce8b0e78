/*
 * Maps a device change to a typed state-change event according to the device's OEM model, stores
 * that event in a shared reference, and hands it to the interactor's event dispatcher. Each
 * recognised model picks one event kind, such as lightstrip, light, camera, hub, thermostat or
 * lock, and keeps the same change and device.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateChangeEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import kotlin.jvm.internal.Ref

/**
 * The caller owns changeEvent, and writing through it lets the caller see the event that was
 * dispatched.
 */
internal class DeviceChangedEventCallback(
    private val device: AylaDevice?,
    private val changeEvent: Ref.ObjectRef<DeviceStateChangeEvent>,
    private val change: Change?,
    private val interactor: SdkInteractor,
) : () -> Unit {

    override fun invoke() {

        // A null device or an unlisted model matches no branch, so whatever changeEvent already
        // held is what gets dispatched.
        when (device?.oemModel) {
            "AylaShield" -> {
                changeEvent.element = DeviceStateChangeEvent(
                    change,
                    device,
                    SourceEvent.Event.deviceStateChange
                )
            }

            "rgbic-hdmi", "rgbic"
            -> {
                changeEvent.element = DeviceStateChangeEvent(
                    change,
                    device,
                    SourceEvent.Event.lightstripStateChange
                )
            }
            "philips-hue-bulb", "hue-color-ambiance"
            -> {
                changeEvent.element = DeviceStateChangeEvent(
                    change,
                    device,
                    SourceEvent.Event.lightStateChange
                )
            }
            "ring-stickupCamera" -> {
                changeEvent.element = DeviceStateChangeEvent(
                    change,
                    device,
                    SourceEvent.Event.cameraStateChange
                )
            }
            "Transformer-dev", "Transformer" -> {
                changeEvent.element = DeviceStateChangeEvent(
                    change,
                    device,
                    SourceEvent.Event.hubStateChange
                )
            }

            "honeywell-thermostat" -> {
                changeEvent.element = DeviceStateChangeEvent(
                    change!!,
                    device,
                    SourceEvent.Event.thermostatStateChange
                )
            }
            "yale-lock" -> {
                changeEvent.element = DeviceStateChangeEvent(
                    change,
                    device,
                    SourceEvent.Event.lockStateChange
                )
            }
        }

        // The non-null assertion throws if the reference is still empty here, for example with a
        // fresh reference and an unlisted model.
        interactor.eventDispatcher.handleSourceEvent(changeEvent.element!! as SourceEvent)
    }

}
