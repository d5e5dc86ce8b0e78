/*
 * Converts device-manager list events into lists of SourceLight and pushes each list to the
 * publisher. Events from any other source are dropped silently. Devices whose oemModel is not in
 * supportedOEMModels are skipped. Each remaining device has its named properties turned into a
 * capability list plus a SourceLightState. If the event is not a DeviceListSourceEvent, or its
 * deviceList is null, the subject gets onError instead. In RxJava that ends the PublishSubject, so
 * later onNext calls reach no subscriber.
 */
package com.mitenia.usecaselib_android.wrapper.lights.consumers

import com.mitenia.usecaselib_android.features.lights.domain.models.LightColor
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightCapabilities
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState
import io.reactivex.rxjava3.subjects.PublishSubject

class LightListChangedEventConsumer(
    val publisher: PublishSubject<List<SourceLight>>,
    private val supportedOEMModels: List<String>
) : EventConsumer("Lights.Event", "lightListChange") {

    override fun handle(sourceEvent: SourceEvent) {
        // validate
        if (sourceEvent.sourceType != SourceEvent.SourceType.deviceManager) {
            // Other source types return without emitting anything and without an error, unlike the
            // state-change consumer.
            return
        }

        // The safe cast gives null for any other SourceEvent subclass, and that null ends in the
        // onError branch below.
        val response = sourceEvent as? DeviceListSourceEvent

        // mapNotNull drops unsupported devices, so if none match, an empty list is still published
        // rather than an error.
        val lightDetail = response?.deviceList?.mapNotNull { device ->
            if (!supportedOEMModels.contains(device.oemModel)) {
                return@mapNotNull null
            }
            // These defaults stand when a property is absent: a device with only power=true gives
            // capabilities [POWER], brightness 0 and colour (0, 0).
            val capabilities = mutableListOf<SourceLightCapabilities>()
            var power = false
            var brightness = 0
            var colorX = 0f
            var colorY = 0f

            device.properties?.onEach {
                when (it.name) {
                    "power" -> {
                        capabilities.add(SourceLightCapabilities.POWER)
                        // The capability is added even when the value is not a Boolean; the state
                        // then falls back to false.
                        power = (it.value as? Boolean) ?: false
                    }
                    "brightness" -> {
                        capabilities.add(SourceLightCapabilities.BRIGHTNESS)
                        // `as? Int` rejects other boxed numeric types such as Long or Double, so
                        // such values become 0.
                        brightness = (it.value as? Int) ?: 0
                    }
                    "color_x" -> {
                        capabilities.add(SourceLightCapabilities.COLOR_X)
                        // Only a boxed Float passes; a Double value here leaves colorX at 0f.
                        colorX = (it.value as? Float) ?: 0f
                    }
                    "color_y" -> {
                        capabilities.add(SourceLightCapabilities.COLOR_Y)
                        colorY = (it.value as? Float) ?: 0f
                    }
                }
            }
            // A missing dsn gives an empty id and state id, so several such devices would share
            // the same id.
            SourceLight(
                id = device.dsn ?: "",
                name = device.productName ?: "",
                capabilities = capabilities,
                sourceLightState = SourceLightState(
                    device.dsn ?: "",
                    null,
                    0,
                    LightColor(colorX = colorX, colorY = colorY),
                    brightness.toFloat(),
                    power,
                    device.isOnline,
                    device.grant != null
                )
                      )
        }

        // lightDetail is null only when the cast failed or deviceList was null, since mapNotNull
        // itself never returns null.
        lightDetail?.let {
            publisher.onNext(it)
        } ?: publisher.onError(Throwable("invalidResponse"))
    }
}
