/*
 * Merges plain lightstrips, converted with toLightstripWithState, and an existing state list into
 * one list.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.usecase

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState

import io.reactivex.rxjava3.functions.BiFunction

internal object LightstripsWithStateResultFunction : BiFunction<List<LightStrip>, List<LightStripWithState>, List<LightStripWithState>> {
    override fun apply(
        lightstrips: List<LightStrip>,
        list: List<LightStripWithState>
    ): List<LightStripWithState> {
        // Converted entries come first and nothing is deduplicated, so 2 lightstrips and 3 states
        // give 5 items even when ids overlap.
        return listOf(lightstrips.map { it.toLightstripWithState() }, list).flatten()
    }
}
