/*
 * Reacts to the result of creating a destination. On success, it appends the destination to a
 * shared list and pushes the updated action through the fragment. Errors are only logged.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

class CreateDestinationAndUpdateActionObserver(
    private val destinations: ArrayList<AylaDestination>,
    private val aylaAction: AylaAction,
    private val fragment: WaterControllerDeviceConfirmationFragment
) : (Event<Resource<AylaDestination>>) -> Unit {
    override fun invoke(event: Event<Resource<AylaDestination>>) {
        event.getContentIfNotHandled()?.let{
            when (it.status) {
                Status.SUCCESS -> {
                    // A success that carries no data changes nothing.
                    it.data?.let { aylaDestination ->
                        destinations.add(aylaDestination)
                        // The array is rebuilt from the whole list, which already holds the new
                        // destination, so earlier destinations are kept.
                        aylaAction.destinations = fragment.getDestinationArray(destinations)
                        aylaAction.destinationIds.add(aylaDestination.uuid)
                        fragment.updateActionUsingAction(aylaAction)
                    }
                }
                Status.ERROR -> Log.i("TAG", "createDestination ERROR: ${it.message}")
                Status.LOADING -> {}
            }
        }
    }
}
