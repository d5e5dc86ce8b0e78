/*
 * Selects the lightstrip-with-state entry whose id equals a given device id, as an RxJava
 * BiFunction.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.usecase

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState

import io.reactivex.rxjava3.functions.BiFunction

internal object CurrentLightstripWithStateFunction : BiFunction<String, List<LightStripWithState>, LightStripWithState> {
    override fun apply(
        deviceId: String,
        lightStripsWithState: List<LightStripWithState>
    ): LightStripWithState {
        // Throws a plain Exception on no match or an empty list; with duplicate ids the first
        // entry wins.
        return lightStripsWithState.firstOrNull { it.id == deviceId }
                ?: throw Exception ("LightStripWithState Not Available")
    }
}
