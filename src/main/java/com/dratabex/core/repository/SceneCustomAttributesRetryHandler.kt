/*
 * Handles the single retry of a custom attributes update and counts down the pending counter it
 * shares with the other scene handlers.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

internal class SceneCustomAttributesRetryHandler(
    private val pending: Ref.IntRef,
    private val updateResult: MutableLiveData<AylaCollection?>,
    private val resultUpdate: (AylaCollection?) -> Unit
) : Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {
    override fun invoke(status: Constants.updateStatusEnum, response: AylaCollection?) {
        when (status) {
            Constants.updateStatusEnum.RETRY_PASS -> {
                // Only RETRY_PASS counts down; from 1 the counter reaches 0 and this response
                // becomes the result.
                pending.element--
                if (pending.element == 0) {
                    updateResult.value = response
                }
            }

            // After a failed retry, null is passed to resultUpdate with no further attempt and no
            // decrement.
            Constants.updateStatusEnum.RETRY_FAIL -> resultUpdate(null)
            else -> Unit
        }
    }
}
