/*
 * Logs the outcome of a destination deletion. Success and error only write to the log, and any
 * other status or null content is ignored. As an object, one stateless instance serves every
 * caller.
 */
package com.dratabex.noma.ui.device.notification.rbn

import android.util.Log
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal object DeleteDestinationHandler : (Event<Resource<AylaDestination>>) -> Unit {
    override fun invoke(event: Event<Resource<AylaDestination>>) {
        event.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "deleteDestinationUsingDestinationId:SUCCESS ")
                }
                Status.ERROR -> {
                    Log.i("TAG", "deleteDestinationUsingDestinationId:ERROR ${response.message}")
                }
                else -> {}
            }
        }
    }
}
