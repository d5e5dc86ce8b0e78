/*
 * Maps a list of lightstrips with state to the entry whose id equals forLightstrip, as an RxJava
 * Function.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.usecase

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState

import io.reactivex.rxjava3.functions.Function

internal class LightstripWithStateFunction(private val forLightstrip: String) : Function<List<LightStripWithState>, LightStripWithState> {
    override fun apply(lightstripWithState: List<LightStripWithState>): LightStripWithState {
        // When no id matches, !! throws NullPointerException; with duplicate ids the first entry
        // wins.
        return lightstripWithState.firstOrNull { it.id == forLightstrip }!!
    }
}
