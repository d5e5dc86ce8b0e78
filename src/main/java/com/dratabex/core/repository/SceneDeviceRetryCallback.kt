/*
 * Handles the result of a retried scene device update. Each RETRY_PASS lowers a counter that other
 * callbacks share, and the collection is published when the counter reaches zero. RETRY_FAIL
 * reports null through resultUpdate.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

internal class SceneDeviceRetryCallback(
        private val stackTrace: Ref.IntRef,
        private val updateResult: MutableLiveData<AylaCollection>,
        private val resultUpdate: (AylaCollection?) -> Unit): Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {

    /**
     * Any other status, PASS and FAIL included, is ignored.
     */
    override fun invoke(retryStatus: Constants.updateStatusEnum, aylaCollection: AylaCollection?) {
        if (retryStatus == Constants.updateStatusEnum.RETRY_PASS) {
            // With the counter at 2, the first pass leaves 1 and publishes nothing, and the second
            // leaves 0 and publishes.
            stackTrace.element--
            if(stackTrace.element == 0) {
                updateResult.value = aylaCollection
            }
        }else if (retryStatus == Constants.updateStatusEnum.RETRY_FAIL){
            resultUpdate(null)
        }
    }
}
