/*
 * Supplies a scene's name as the first sort key when scenes filtered by device are ordered with
 * compareBy.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState

internal object AttributedScenesUsecaseImplQueryFilteredSceneNameSelector :
    (AttributedSceneWithState) -> Comparable<*> {
    override fun invoke(scene: AttributedSceneWithState): Comparable<*> {
        return scene.name
    }
}
