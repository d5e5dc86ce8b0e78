/*
 * Handles the first attempt at updating one rule of a scene. A pass counts down the counter shared
 * across the scene's handlers, and a failure sends the same collection and rule to one retry
 * through SceneRuleRetryHandler.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

// Publishes the collection once all pending updates have passed; a failed rule update is retried.
internal class SceneRuleUpdateHandler(
    private val pending: Ref.IntRef,
    private val updateResult: MutableLiveData<AylaCollection?>,
    private val repository: ExperienceRepository,
    private val newCollection: AylaCollection,
    private val rule: AylaRule,
    private val resultUpdate: (AylaCollection?) -> Unit
) : Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {
    override fun invoke(status: Constants.updateStatusEnum, response: AylaCollection?) {
        when (status) {
            Constants.updateStatusEnum.PASS -> {
                // Pending 2 becomes 1 on the first pass and 0 on the second, and only that second
                // response is published.
                pending.element--
                if (pending.element == 0) {
                    updateResult.value = response
                }
            }

            // The retry updates the same rule again with the same counter and holder, so a
            // successful retry counts as this rule's pass. The trailing true is passed only on
            // this retry path.
            Constants.updateStatusEnum.FAIL -> repository.updateSceneRule(
                newCollection,
                rule,
                SceneRuleRetryHandler(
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
