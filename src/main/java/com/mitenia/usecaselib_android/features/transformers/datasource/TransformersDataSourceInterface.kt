/*
 * Declares the transformer data source as getter and setter pairs over Observable streams: home
 * readiness, signaling events, optimistic and changed state, and the list. It adds a state write
 * and a combined list query.
 */
package com.mitenia.usecaselib_android.features.transformers.datasource

import com.mitenia.usecaselib_android.features.transformers.models.Transformer
import com.mitenia.usecaselib_android.features.transformers.models.TransformerState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

interface TransformersDataSourceInterface {
    fun isHomeReady(): Observable<Boolean>
    fun setHomeReady(value: Observable<Boolean>)

    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>)

    fun getTransformerOptimisticState(): Observable<TransformerState>
    fun setTransformerOptimisticState(value: Observable<TransformerState>)

    fun getTransformerStateChanged(): Observable<TransformerState>
    fun setTransformerStateChanged(value: Observable<TransformerState>)

    fun getTransformerListChanged(): Observable<List<Transformer>>
    fun setTransformerListChanged(value: Observable<List<Transformer>>)

    /**
     * echo defaults to true, so callers may omit it. What it does is up to each implementation.
     */
    fun setTransformerState(
        state: TransformerState,
        property: String,
        echo: Boolean = true,
    )

    /**
     * Returns the transformer list as a stream.
     */
    fun queryTransformers(): Observable<List<Transformer>>

}
