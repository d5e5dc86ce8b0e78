/*
 * Reacts to fetching the actions of an existing rule. If the rule already has actions, the first
 * one drives destination lookup and creation. Otherwise, a new destination is created for the
 * rule.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaRule
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

class FetchActionByRuleObserver(
    private val rule: AylaRule,
    private val fragment: WaterControllerDeviceConfirmationFragment,
    private val propertyNotification: PropertyNotification
):(Event<Resource<Array<AylaAction>>>) -> Unit {
    override fun invoke(event: Event<Resource<Array<AylaAction>>>) {
        event.getContentIfNotHandled()?.let{
            when (it.status) {
                Status.SUCCESS->{
                    Log.i("TAG","fetchActionByRule:SUCCESS ${rule.name}")
                    val actions = it.data
                    actions?.let{
                        // Only the first action is used; for example, with three actions the other
                        // two are ignored.
                        if (actions.isNotEmpty()) {
                            fragment.fetchDestinationUsingActionCreateDestination(rule.uuid,
                                actions.first(),propertyNotification)
                        } else {
                            fragment.createDestination(propertyNotification, rule.uuid)
                        } }}
                // Errors are only logged, so neither branch runs and no destination is made.
                Status.ERROR -> Log.i("TAG","fetchActionByRule ERROR: ${it.message}")
                Status.LOADING -> {}
            }
        }
    }
}
