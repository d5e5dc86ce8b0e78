/*
 * Combines a selected scene with a list of attributed scenes and returns the list entry whose id
 * equals the selected scene's id.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState

import io.reactivex.rxjava3.functions.BiFunction

internal object SelectedSceneMatcher :
    BiFunction<SceneWithState, List<AttributedSceneWithState>, AttributedSceneWithState> {
    override fun apply(
        selectedScene: SceneWithState,
        attributedScenes: List<AttributedSceneWithState>
    ): AttributedSceneWithState {
        // first throws NoSuchElementException when no entry has that id. With duplicate ids, the
        // earliest in list order wins.
        return attributedScenes.first { it.id == selectedScene.id }
    }
}
