/*
 * Handles the result of a retried scene rename. Each RETRY_PASS lowers the shared counter and
 * publishes the collection once it reaches zero. RETRY_FAIL reports null through resultUpdate.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

internal class SceneNameRetryCallback(
        private val stackTrace: Ref.IntRef,
        private val updateResult: MutableLiveData<AylaCollection>,
        private val resultUpdate: (AylaCollection?) -> Unit): Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {

    /**
     * Any other status, PASS and FAIL included, is ignored.
     */
    override fun invoke(retryStatus: Constants.updateStatusEnum, newCollection: AylaCollection?) {
        if (retryStatus == Constants.updateStatusEnum.RETRY_PASS) {
            // For example, with a counter of 1 this single pass brings it to 0 and the new
            // collection is published.
            stackTrace.element--
            if(stackTrace.element == 0) {
                updateResult.value = newCollection
            }
        }else if (retryStatus == Constants.updateStatusEnum.RETRY_FAIL){
            resultUpdate(null)
        }
    }
}
