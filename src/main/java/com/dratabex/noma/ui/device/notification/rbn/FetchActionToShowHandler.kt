/*
 * Starts showing a rule's destinations. When the fetched actions are non-empty, the first one is
 * handed to the fragment together with the rule and the optional metadata string, which carries
 * the lookup on to the destinations. An error, or a null or empty array, is only logged.
 */
package com.dratabex.noma.ui.device.notification.rbn

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaRule
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal class FetchActionToShowHandler(
    private val rule: AylaRule,
    private val fragment: RBNNotificationListFragment,
    private val destMetaData: String?
) : (Event<Resource<Array<AylaAction>?>>) -> Unit {
    override fun invoke(event: Event<Resource<Array<AylaAction>?>>) {
        event.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "fetchActionToShow: ${rule.name}")
                    val data = response.data
                    // A null array and an empty array take the same path. For example, zero
                    // actions falls to the else branch.
                    if (data != null && data.isNotEmpty()) {
                        fragment.fetchDestinationUsingActionThenDestinationsToShow(
                            data.first(), rule, destMetaData
                        )
                    } else {
                        Log.i("TAG", "Actions: else ${rule.name}")
                    }
                }
                Status.ERROR -> {
                    Log.i("TAG", "fetchActionToShow: Error" + response.message)
                }
                else -> {}
            }
        }
    }
}
