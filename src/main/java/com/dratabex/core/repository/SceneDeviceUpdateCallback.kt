/*
 * Handles the first attempt at a scene device update. PASS lowers the counter that sibling
 * callbacks share and publishes when it reaches zero. FAIL retries once through
 * updateSceneDeviceWithAction with a SceneDeviceRetryCallback, which keeps the same counter,
 * LiveData and failure callback.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants

import kotlin.jvm.internal.Ref

internal class SceneDeviceUpdateCallback(
        private val stackTrace: Ref.IntRef,
        private val updateResult: MutableLiveData<AylaCollection>,
        private val repository: ExperienceRepository,
        private val newCollectionData: AylaCollection,
        private val oldCollectionData: AylaCollection,
        private val resultUpdate: (AylaCollection?) -> Unit): Function2<Constants.updateStatusEnum, AylaCollection?, Unit> {

    override fun invoke(retryStatus: Constants.updateStatusEnum, newAylaColection: AylaCollection?) {
        if (retryStatus == Constants.updateStatusEnum.PASS) {
            stackTrace.element--
            if(stackTrace.element == 0) {
                // This uses setValue rather than postValue, so it must run on the main thread.
                updateResult.value = newAylaColection
            }
        }else if (retryStatus == Constants.updateStatusEnum.FAIL){
            // Passing the same counter lets a successful retry still count toward the shared
            // total.
            repository.updateSceneDeviceWithAction(newCollectionData, oldCollectionData, SceneDeviceRetryCallback(stackTrace, updateResult, resultUpdate), true)
        }
    }
}
