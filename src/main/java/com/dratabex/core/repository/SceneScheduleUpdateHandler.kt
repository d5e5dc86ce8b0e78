/*
 * Handles the first attempt at a scene schedule update. A pass decrements the shared pending
 * counter, and a failure retries once through SceneScheduleRetryHandler with the same counter and
 * holder.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

// Publishes the collection once all pending updates have passed; a failed schedule update is retried.
internal class SceneScheduleUpdateHandler(
    private val pending: Ref.IntRef,
    private val updateResult: MutableLiveData<AylaCollection?>,
    private val repository: ExperienceRepository,
    private val newCollection: AylaCollection,
    private val resultUpdate: (AylaCollection?) -> Unit
) : Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {
    override fun invoke(status: Constants.updateStatusEnum, response: AylaCollection?) {
        when (status) {
            Constants.updateStatusEnum.PASS -> {
                // From 1, a single pass reaches 0 and assigns this response, which requires the
                // main thread.
                pending.element--
                if (pending.element == 0) {
                    updateResult.value = response
                }
            }

            // The retry is issued once, with true as the last argument. A successful retry
            // supplies the decrement this update would have made.
            Constants.updateStatusEnum.FAIL -> repository.updateSceneSchedule(
                newCollection,
                SceneScheduleRetryHandler(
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
