/*
 * Handles the actions fetched for a rule and picks the next step in setting up a notification. On
 * success with a non-empty array, the first action goes back to the fragment with the rule's uuid
 * and the notification. An empty array makes the fragment create a destination instead. A null
 * array, an error or another status leads to no follow-up call.
 */
package com.dratabex.noma.ui.device.notification.rbn

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaRule
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal class FetchActionByRuleHandler(
    private val rule: AylaRule,
    private val fragment: RBNNotificationListFragment,
    private val notification: PropertyNotification
) : (Event<Resource<Array<AylaAction>?>>) -> Unit {
    override fun invoke(event: Event<Resource<Array<AylaAction>?>>) {
        event.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    Log.i("TAG", "fetchActionByRule:SUCCESS ${rule.name}")
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            // Only the first action is used; any others are ignored.
                            fragment.fetchDestinationUsingActionCreateDestination(
                                rule.uuid, it.first(), notification
                            )
                        } else {
                            fragment.createDestination(notification, rule.uuid)
                        }
                    }
                }
                Status.ERROR -> {
                    Log.i("TAG", "fetchActionByRule ERROR: ${response.message}")
                }
                else -> {}
            }
        }
    }
}
