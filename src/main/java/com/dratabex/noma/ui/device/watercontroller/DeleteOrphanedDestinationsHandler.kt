/*
 * Logs whether deleting orphaned destinations succeeded or failed, taking the Resource out of its
 * Event wrapper.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal object DeleteOrphanedDestinationsHandler: (Event<Resource<Any?>>) -> Unit {
    override fun invoke(event: Event<Resource<Any?>>) {
        // Null content leaves the handler silent.
        val resource = event.contentIfNotHandled
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "deleteOrphanedDestinations:SUCCESS ")
                }
                Status.ERROR -> {
                    // Unlike the actions handler, the error line carries no message text.
                    Log.i("TAG", "deleteOrphanedDestinations:ERROR ")
                }
                else -> {}
            }
        }
    }
}
