/*
 * Repository that exposes the transformers list by forwarding to the data source passed to its
 * constructor.
 */
package com.mitenia.usecaselib_android.features.transformers.repository

import com.mitenia.usecaselib_android.features.transformers.datasource.TransformersDataSourceInterface
import com.mitenia.usecaselib_android.features.transformers.models.Transformer
import com.mitenia.usecaselib_android.features.transformers.models.TransformerState

import io.reactivex.rxjava3.core.Observable

class TransformersRepositoryImpl(private val transformerDataSourceInterface: TransformersDataSourceInterface):TransformersRepositoryInterface {
    /**
     * Each read calls getTransformerListChanged again, and the setter stores nothing. The data
     * source is therefore the only place the list comes from, and assigning to this property has
     * no effect on later reads.
     */
    override var transformers: Observable<List<Transformer>>
        get() = transformerDataSourceInterface.getTransformerListChanged()
        set(value) {}

    override fun setTransformerState(
        state: TransformerState,
        value: Any,
        property: String,
        echo: Boolean
    ) {
        TODO("Not yet implemented")
    }
}
