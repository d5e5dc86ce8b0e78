/*
 * Logs the result of creating a URL action, labelled as createWeatherFeedAction in the log text.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal object CreateUrlActionHandler: (Event<Resource<AylaAction>>) -> Unit {
    override fun invoke(event: Event<Resource<AylaAction>>) {
        // When the event yields null, the handler returns without logging.
        val resource = event.contentIfNotHandled
        resource?.let {
            // Statuses other than SUCCESS and ERROR fall through to an empty branch.
            when (it.status) {
                Status.SUCCESS -> {
                    // Null data on SUCCESS is logged as nothing.
                    it.data?.let { action ->
                        Log.i("TAG", "createWeatherFeedAction SUCCESS: ${action.name}")
                    }
                }
                Status.ERROR -> {
                    Log.i("TAG", "createWeatherFeedAction ERROR: ${resource.message}")
                }
                else -> {}
            }
        }
    }
}
