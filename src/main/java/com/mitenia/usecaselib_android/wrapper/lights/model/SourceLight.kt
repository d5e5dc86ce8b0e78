/*
 * Holds a source-layer light and converts it to the domain Light, with its state converted by
 * SourceLightState.toLightState.
 */
package com.mitenia.usecaselib_android.wrapper.lights.model

import com.mitenia.usecaselib_android.features.lights.domain.models.Light

class SourceLight(
    val id: String,
    val name: String,
    val capabilities: List<SourceLightCapabilities>,
    val sourceLightState: SourceLightState
) : Comparable<SourceLight> {
    fun toLight(): Light {
        return Light(
            id = id,
            name = name,
            capabilities = listOf(),
            lightState = sourceLightState.toLightState()
        )
    }

    /**
     * Case-sensitive String order on name only: "Desk" sorts before "desk", and equal names tie
     * whatever the id.
     */
    override fun compareTo(other: SourceLight): Int {
        return name.compareTo(other.name)
    }
}
