/*
 * Logs whether deleting orphaned actions succeeded, reading the Resource once from its Event
 * wrapper.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal object DeleteOrphanedActionsHandler: (Event<Resource<Any?>>) -> Unit {
    override fun invoke(event: Event<Resource<Any?>>) {
        // A null content value means nothing is logged.
        val resource = event.contentIfNotHandled
        resource?.let {
            // No payload is inspected, since the Resource type is Any?.
            when (it.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "deleteOrphanedActions:SUCCESS ")
                }
                // The error message is appended; it may print as null.
                Status.ERROR -> {
                    Log.i("TAG", "deleteOrphanedActions:ERROR ${resource.message}")
                }
                else -> {}
            }
        }
    }
}
