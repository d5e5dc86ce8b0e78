/*
 * Turns a single-device state-change event into one SourceLight and emits it on the publisher. It
 * reads properties by the same name-to-capability rules as the list consumer. It differs in its
 * failure handling: a wrong source type, a wrong event class or a null device call onError. In
 * RxJava that ends the PublishSubject for every later event. Unsupported models still return with
 * no emission.
 */
package com.mitenia.usecaselib_android.wrapper.lights.consumers

import com.mitenia.usecaselib_android.features.lights.domain.models.LightColor
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightCapabilities
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState
import io.reactivex.rxjava3.subjects.PublishSubject

class LightStatesChangedEventConsumer(
    val publisher: PublishSubject<SourceLight>,
    private val supportedOEMModels: List<String>
) : EventConsumer("Lights.Event", "lightStateChange") {

    override fun handle(sourceEvent: SourceEvent) {
        // validate
        if (sourceEvent.sourceType != SourceEvent.SourceType.device) {
            // Unlike the list consumer, a non-device source is treated as an error, so one stray
            // event stops all further state updates on this subject.
            publisher.onError(Throwable("invalidResponse"))
            return
        }
        // A null from this cast and a null device both lead to the onError below.
        val event = sourceEvent as? DeviceSourceEvent

        val response = event?.device

        if (response == null) {
            publisher.onError(Throwable("invalidResponse"))
            return
        }

        // unsupported models are ignored without an error
        if (!supportedOEMModels.contains(response.oemModel)) {
            return
        }
        // These values stand when a property is missing: a device reporting only brightness=50
        // yields [BRIGHTNESS], power false and colour (0, 0).
        val capabilities = mutableListOf<SourceLightCapabilities>()
        var power = false
        var brightness = 0
        var colorX = 0f
        var colorY = 0f

        response.properties?.onEach {
            when (it.name) {
                "power" -> {
                    capabilities.add(SourceLightCapabilities.POWER)
                    // The capability is recorded even when the value is not a Boolean; the state
                    // then shows false.
                    power = (it.value as? Boolean) ?: false
                }
                "brightness" -> {
                    capabilities.add(SourceLightCapabilities.BRIGHTNESS)
                    // A boxed Long or Double fails `as? Int`, so brightness falls back to 0 while
                    // BRIGHTNESS stays listed.
                    brightness = (it.value as? Int) ?: 0
                }
                "color_x" -> {
                    capabilities.add(SourceLightCapabilities.COLOR_X)
                    // Only a boxed Float is accepted; a Double leaves the coordinate at 0f.
                    colorX = (it.value as? Float) ?: 0f
                }
                "color_y" -> {
                    capabilities.add(SourceLightCapabilities.COLOR_Y)
                    colorY = (it.value as? Float) ?: 0f
                }
            }
        }

        // The id falls back to an empty string when dsn is null, in both the light and its state.
        val result = SourceLight(
            id = response.dsn ?: "",
            name = response.productName ?: "",
            capabilities = capabilities,
            sourceLightState = SourceLightState(
                response.dsn ?: "",
                null,
                0,
                LightColor(colorX = colorX, colorY = colorY),
                brightness.toFloat(),
                power,
                response.isOnline,
                response.grant != null
            )
        )

        // Emits exactly one light per accepted event; a null properties list still emits a light
        // with no capabilities.
        publisher.onNext(result)
    }
}
