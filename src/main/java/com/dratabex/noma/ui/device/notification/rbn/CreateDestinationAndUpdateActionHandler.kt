/*
 * Reacts to the result of creating a destination. On success the new destination is added to the
 * shared list, the action's destination array and id list are brought up to date from it, and the
 * fragment is asked to push the changed action. Errors are only logged, and other statuses are
 * ignored.
 */
package com.dratabex.noma.ui.device.notification.rbn

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal class CreateDestinationAndUpdateActionHandler(
    private val destinations: ArrayList<AylaDestination>,
    private val aylaAction: AylaAction,
    private val fragment: RBNNotificationListFragment
) : (Event<Resource<AylaDestination>>) -> Unit {
    override fun invoke(event: Event<Resource<AylaDestination>>) {
        // Null content skips handling entirely.
        event.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let { destination ->
                        destinations.add(destination)
                        // The list is changed before conversion, so the array already includes the
                        // new destination.
                        aylaAction.destinations =
                            fragment.getDestinationArray(destinations)
                        // The id is appended separately because the array and the id list are kept
                        // apart on the action.
                        aylaAction.destinationIds.add(destination.uuid)
                        fragment.updateActionUsingAction(aylaAction)
                    }
                }
                Status.ERROR -> {
                    Log.i("TAG", "createDestination ERROR: ${response.message}")
                }
                else -> {}
            }
        }
    }
}
