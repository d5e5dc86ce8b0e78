/*
 * A callback that removes a device by DSN and reports the outcome to LiveData. Models containing
 * "purifier", "water-leak" or "doorwin" are only unregistered, while all others are factory reset
 * first. Each SDK error is posted as an error event.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances

private class ResetAndUnregisterHandler(
	private val aylaDevice: AylaDevice,
	private val request: MutableLiveData<Event<Resource<Any?>>>
) : Function1<Boolean, Unit> {

	override fun invoke(confirmed: Boolean) {
		with(aylaDevice) {
			if (oemModel.contains("purifier") || oemModel.contains("water-leak") || oemModel.contains("doorwin")) {
				// The device is fetched again by DSN; if the session, manager or device is
				// missing, nothing is posted.
				val device = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(dsn)
				device?.unregister(
					{ response ->
						request.value = Event(Resource.success(response))
					},
					{ error ->
						request.value = Event(Resource.error(error.message.toString()))
					})
			} else {
				val device = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(dsn)
				// Unregister runs only in the reset's success callback, so a failed reset leaves
				// the device registered.
				device?.factoryReset({
					device.unregister(
						{ response ->
							request.value = Event(Resource.success(response))
						},
						{ error ->
							request.value = Event(Resource.error(error.message.toString()))
						})
				}, { error ->
					request.value = Event(Resource.error(error.message.toString()))
				})
			}
		}
	}
}
