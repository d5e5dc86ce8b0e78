package com.mitenia.usecaselib_android.features.lights.domain.models

import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight

data class Light (

    val id : String,

    val name: String,

    var capabilities: List<LightCapabilities>,

    var lightState : LightState

) {

    constructor(sourceLight: SourceLight) : this(

        id =  sourceLight.id,

        name = sourceLight.name,

        capabilities = listOf(),

        lightState = sourceLight.sourceLightState.toLightState()
    )

    fun isDimmable() : Boolean {
        return LightCapabilities.isDimmable(this.capabilities)
    }
    fun isPreset2() : Boolean {
        return LightCapabilities.isPreset2(this.capabilities)
    }

    fun isPreset3() : Boolean {
        return LightCapabilities.isPreset3(this.capabilities)
    }

    /**
     * Capabilities start empty whatever the source holds, so every is-check returns false until
     * the list is reassigned.
     */
    fun isPreset4() : Boolean {
        return LightCapabilities.isPreset4(this.capabilities)
    }

    fun toModel() : SourceLight {

        return SourceLight(

            id = this.id,
            name = this.name,
            sourceLightState =  this.lightState.toSource(),
            capabilities = emptyList()
        )
    }

}
