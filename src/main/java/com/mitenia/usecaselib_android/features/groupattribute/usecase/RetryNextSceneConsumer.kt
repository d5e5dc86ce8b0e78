/*
 * On an error while creating a scene, moves on to the next draft by calling the use case again at
 * the current index plus one.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneDraftWithState

import io.reactivex.rxjava3.functions.Consumer

internal class RetryNextSceneConsumer(private val impl: AttributedGroupsUsecaseImpl,
private val sceneDrafts: List<AttributedSceneDraftWithState>,
private val currentSceneIndex: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        impl.createAttributedScenes(sceneDrafts, currentSceneIndex+1)
    }

}
