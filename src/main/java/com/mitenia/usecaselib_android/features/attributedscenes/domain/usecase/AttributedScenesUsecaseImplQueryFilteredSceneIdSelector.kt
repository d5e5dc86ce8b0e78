/*
 * Supplies a scene's id as the second sort key after the name selector, so scenes with equal names
 * are ordered by id.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState

internal object AttributedScenesUsecaseImplQueryFilteredSceneIdSelector :
    (AttributedSceneWithState) -> Comparable<*> {
    override fun invoke(scene: AttributedSceneWithState): Comparable<*> {
        return scene.id
    }
}
