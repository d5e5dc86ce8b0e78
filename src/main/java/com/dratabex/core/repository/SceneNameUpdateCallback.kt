/*
 * Handles the first attempt at a scene rename. PASS lowers the counter that sibling callbacks
 * share and publishes the collection when it reaches zero. FAIL retries once through
 * updateSceneName with a SceneNameRetryCallback, which carries the same counter, LiveData and
 * failure callback, so the retry takes part in the same count.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

internal class SceneNameUpdateCallback(
        private val stackTrace: Ref.IntRef,
        private val updateResult: MutableLiveData<AylaCollection>,
        private val repository: ExperienceRepository,
        private val newCollectionData: AylaCollection,
        private val resultUpdate: (AylaCollection?) -> Unit): Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {

        override fun invoke(retryStatus: Constants.updateStatusEnum, newCollection: AylaCollection?) {
                if (retryStatus == Constants.updateStatusEnum.PASS) {
                        stackTrace.element--
                        if(stackTrace.element == 0) {
                                // This uses setValue rather than postValue, so it must run on the
                                // main thread.
                                updateResult.value = newCollection
                        }
                }else if (retryStatus == Constants.updateStatusEnum.FAIL){
                        // The retry sends only the new collection data, which is the data this
                        // callback was built with.
                        repository.updateSceneName(newCollectionData, SceneNameRetryCallback(stackTrace, updateResult, resultUpdate),true)
                }
        }
}
