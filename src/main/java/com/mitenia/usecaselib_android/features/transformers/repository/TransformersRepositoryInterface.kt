/*
 * Repository contract: an Observable of the transformer list and a call that changes one named
 * property of a transformer state, with an echo flag.
 */
package com.mitenia.usecaselib_android.features.transformers.repository

import com.mitenia.usecaselib_android.features.transformers.models.Transformer
import com.mitenia.usecaselib_android.features.transformers.models.TransformerState

import io.reactivex.rxjava3.core.Observable

interface TransformersRepositoryInterface {
    var transformers: Observable<List<Transformer>>
    fun setTransformerState(state:TransformerState, value:Any, property:String, echo:Boolean)
}
