/*
 * Handles the first attempt at a scene's custom attributes update. Every handler of one update
 * shares the pending counter and updateResult, and whichever pass takes the counter to 0
 * publishes.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

// Publishes the collection once all pending updates have passed; a failed custom attributes update is retried.
internal class SceneCustomAttributesUpdateHandler(
    private val pending: Ref.IntRef,
    private val updateResult: MutableLiveData<AylaCollection?>,
    private val repository: ExperienceRepository,
    private val newCollection: AylaCollection,
    private val resultUpdate: (AylaCollection?) -> Unit
) : Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {
    override fun invoke(status: Constants.updateStatusEnum, response: AylaCollection?) {
        when (status) {
            Constants.updateStatusEnum.PASS -> {
                // Starting from 2, the first pass leaves 1 and the second reaches 0 and sets the
                // value, which must happen on the main thread.
                pending.element--
                if (pending.element == 0) {
                    updateResult.value = response
                }
            }

            // The retry handler receives the same counter and holder, so a successful retry still
            // contributes its decrement. Statuses other than PASS and FAIL are ignored.
            Constants.updateStatusEnum.FAIL -> repository.updateSceneCustomAttributes(
                newCollection,
                SceneCustomAttributesRetryHandler(
                    pending,
                    updateResult,
                    resultUpdate
                ),
                true
            )

            else -> Unit
        }
    }
}
