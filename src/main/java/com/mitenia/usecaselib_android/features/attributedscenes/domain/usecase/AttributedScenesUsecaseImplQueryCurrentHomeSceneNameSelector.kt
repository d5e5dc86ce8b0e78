/*
 * Supplies a scene's name as a sort key. Because it is a function object, it can be passed
 * straight to compareBy.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState

private object AttributedScenesUsecaseImplQueryCurrentHomeSceneNameSelector :
    (AttributedSceneWithState) -> Comparable<*> {
    override fun invoke(scene: AttributedSceneWithState): Comparable<*> {
        return scene.name
    }
}
