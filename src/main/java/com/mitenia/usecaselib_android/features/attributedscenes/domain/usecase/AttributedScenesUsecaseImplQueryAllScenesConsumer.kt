/*
 * Keeps only the scenes whose id appears in homeAttributedScenes, then hands that list both to the
 * shared current-home subject on impl and to the emitter.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

private class AttributedScenesUsecaseImplQueryAllScenesConsumer(
    private val impl: AttributedScenesUsecaseImpl,
    private val emitter: ObservableEmitter<List<AttributedSceneWithState>>,
    private val homeAttributedScenes: List<String>
) : Consumer<List<AttributedSceneWithState>> {


    override fun accept(attributedScenesWithState: List<AttributedSceneWithState>) {
        val filteredAttributedScenes = attributedScenesWithState.filter {
            homeAttributedScenes.contains(
                it.id
            )
        }
        // The subject gets the list before the emitter's subscribers do, and an empty result is
        // still sent to both.
        impl.currentHomeAttributedSceneSubject.onNext(filteredAttributedScenes)
        emitter.onNext(filteredAttributedScenes)
    }
}
