/*
 * Keeps the transformer list in a BehaviorSubject and exposes it through
 * getTransformerListChanged. queryTransformers joins that list with transformer state updates,
 * patches the entry whose id matches, and pushes the sorted result back into the same subject.
 */
package com.mitenia.usecaselib_android.features.transformers.datasource

import com.mitenia.usecaselib_android.features.transformers.models.Transformer
import com.mitenia.usecaselib_android.features.transformers.models.TransformerState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TransformersDataSourceImpl : TransformersDataSourceInterface {
    override fun isHomeReady(): Observable<Boolean> {
        TODO("Not yet implemented")
    }

    override fun setHomeReady(value: Observable<Boolean>) {

    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        TODO("Not yet implemented")
    }

    override fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>) {

    }

    override fun getTransformerOptimisticState(): Observable<TransformerState> {
        TODO("Not yet implemented")
    }

    override fun setTransformerOptimisticState(value: Observable<TransformerState>) {

    }

    override fun getTransformerStateChanged(): Observable<TransformerState> {
        TODO("Not yet implemented")
    }

    override fun setTransformerStateChanged(value: Observable<TransformerState>) {

    }

    /**
     * Returns the subject itself, so each new subscriber gets the latest list at once, or an empty
     * list before anything has been pushed.
     */
    override fun getTransformerListChanged(): Observable<List<Transformer>> {
        return transformerListSubject
    }

    override fun setTransformerListChanged(value: Observable<List<Transformer>>) {

    }

    override fun setTransformerState(
        state: TransformerState,
        property: String,
        echo: Boolean,
    ) {
        TODO("Not yet implemented")
    }

    override fun queryTransformers(): Observable<List<Transformer>> {
        // combineLatest emits nothing until both sources have emitted once. After that, it emits
        // on every new value from either source, paired with the latest value of the other.
        return Observable.combineLatest(
            getTransformerListChanged().distinctUntilChanged(),
            getTransformerStateChanged(),
            BiFunction { transformerList: List<Transformer>, transformerState: TransformerState ->
                val transformers = transformerList.map { transformer ->
                    if (transformer.id == transformerState.id) {
                        // The match is on id, so id stays the same while name and state come from
                        // the update. The list is then sorted by name, with id breaking ties: two
                        // "Lamp" entries with ids "2" and "1" come out as "1", then "2".
                        transformer.copy(id = transformerState.id, name = transformerState.name,
                            transformerState = transformerState)
                    } else {
                        transformer
                    }
                }.sortedWith(compareBy({ it.name }, { it.id }))

                // The subject is also the first source of this chain. distinctUntilChanged drops a
                // push that equals the previous list.
                transformerListSubject.onNext(transformers)
                // The stream emits the unpatched input list. The patched list reaches subscribers
                // only through the subject.
                transformerList
            })

    }

    /**
     * Seeded with an empty list so that getTransformerListChanged emits immediately.
     */
    private var transformerListSubject: BehaviorSubject<List<Transformer>> = BehaviorSubject.createDefault(
        listOf())

}
