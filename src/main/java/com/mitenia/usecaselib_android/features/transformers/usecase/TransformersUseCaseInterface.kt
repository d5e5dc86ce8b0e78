/*
 * Use case contract for transformers that builds on the light strip use case. It exposes
 * transformers and light strips with their states as Observables, and adds queries, a
 * per-transformer count and state setters for both kinds of device.
 */
package com.mitenia.usecaselib_android.features.transformers.usecase

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.features.transformers.common.TransformerEditableProperties
import com.mitenia.usecaselib_android.features.transformers.models.TransformerState
import com.mitenia.usecaselib_android.features.transformers.models.TransformerWithState

import io.reactivex.rxjava3.core.Observable

interface TransformersUseCaseInterface:LightStripsUseCaseInterface {
    var transformersWithState:Observable<List<TransformerWithState>>
    var lightStripsWithState:Observable<List<LightStripWithState>>
    fun queryAllTransformers()
    /**
     * Unlike the no-argument overload below, this one takes a transformer id and returns its own
     * Observable instead of returning nothing.
     */
    fun queryAllLightStrips(transformerId: String): Observable<List<LightStripWithState>>
    fun queryAllLightStrips()
    fun setTransformerState(state:TransformerState, value:Any, property: TransformerEditableProperties, echo:Boolean)
    /**
     * Redeclares the inherited light strip setter, so a single implementation method serves both
     * this interface and LightStripsUseCaseInterface.
     */
    override fun setLightstripState(state:LightStripWithState, value:Any, property:LightstripEditableProperties, echo:Boolean)
    /**
     * Returns the count for one transformer id as an Observable, so callers subscribe rather than
     * get a number at once.
     */
    fun lightStripsCount(transformerId: String): Observable<Int>
}
