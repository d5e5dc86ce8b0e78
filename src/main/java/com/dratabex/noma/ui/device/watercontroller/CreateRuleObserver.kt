/*
 * Reacts to the result of creating a rule. On success, it asks the fragment to create a
 * destination for the new rule and then reload the rules. On error, it hides the progress bar.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import com.mitenia.aylasdk.AylaRule
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

class CreateRuleObserver (
    private val propertyNotification: PropertyNotification,
    private val fragment: WaterControllerDeviceConfirmationFragment
) : (Event<Resource<AylaRule>>) -> Unit {

override fun invoke(event: Event<Resource<AylaRule>>) {
    event.getContentIfNotHandled()?.let{
        when (it.status){
            Status.SUCCESS ->{
                Log.i("TAG","Create Rule::SUCCESS ${propertyNotification.ruleName}")
                // Without data, neither call happens and the progress bar is not touched here.
                it.data?.let { serverRule ->
                    fragment.createDestination(propertyNotification,
                        serverRule.uuid
                    )
                    fragment.getRulesOnly()
                }
            }
            Status.ERROR ->{
                Log.i("TAG","Create Rule:: Error${propertyNotification.ruleName}")
                // Only the error path clears the progress bar in this observer.
                fragment.viewModel.progressBarVisibility.set(false)
            }
            Status.LOADING ->{
                Log.i("TAG","Create Rule::: ")
            }
        }
    }
}
}
