/*
 * Finishes taking a destination off an action. The freshly fetched action loses the given
 * destination id from its id list and is then sent back through the fragment for update.
 */
package com.dratabex.noma.ui.device.notification.rbn

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal class FetchActionForUpdateHandler(
    private val removableDestId: String,
    private val fragment: RBNNotificationListFragment
) : (Event<Resource<AylaAction>>) -> Unit {
    override fun invoke(event: Event<Resource<AylaAction>>) {
        event.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "fetchActionUsingActionUuidFreshlyForActionUpdate:SUCCESS ")
                    response.data?.let {
                        // If the id is absent, nothing is removed, but the update is still sent
                        // with the list as it was.
                        it.destinationIds.remove(removableDestId)
                        fragment.updateActionUsingAction(it)
                    }
                }
                // Error and loading statuses are only logged; no update is sent.
                Status.ERROR -> {
                    Log.i("TAG", "fetchActionUsingActionUuidFreshlyForActionUpdate:SUCCESS ")
                }
                Status.LOADING -> {
                    Log.i("TAG", "fetchActionUsingActionUuidFreshlyForActionUpdate:SUCCESS ")
                }
                else -> {}
            }
        }
    }
}
