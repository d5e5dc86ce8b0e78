package com.mitenia.usecaselib_android.features.lights.domain.models

import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState

class LightModel(
   val name: String,
   val id: String,
   val capabilities: List<LightCapabilitiesModel>,
   val sourceLightState : SourceLightState
) {
    constructor(fromModel: SourceLight) : this(
        name = fromModel.name,
        id = fromModel.id,
        capabilities = listOf(),
        sourceLightState = fromModel.sourceLightState
    )

    /**
     * Lists three device states: uninitialized, online and offline; LightState holds one of them
     * as a nullable field.
     */
    fun toModel() :  SourceLight {

        return SourceLight(
            id = this.id,
            name = this.name,
            capabilities = listOf(),
            sourceLightState =  this.sourceLightState,
        )
    }
}
