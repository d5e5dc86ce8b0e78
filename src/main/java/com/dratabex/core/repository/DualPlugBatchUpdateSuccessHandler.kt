/*
 * A callback for a successful dual-plug batch property update: it posts the batch responses as a
 * success event to the given LiveData.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapointBatchResponse
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource

private class DualPlugBatchUpdateSuccessHandler(
	private val request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>>,
	private val repository: DeviceRepository
) :
	Function1<Array<AylaDatapointBatchResponse<Any>>, Unit> {

	override fun invoke(datapoints: Array<AylaDatapointBatchResponse<Any>>) {
		Log.d("DeviceRepo", "Change batch device property successfully")
		request.value = Event(Resource.success(datapoints))
		// Clears the repository's shared retry counter once the batch has gone through.
		repository.devicePropertyRetryCount = 0
	}
}
