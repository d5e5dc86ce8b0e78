/*
 * Observer for event-wrapped AylaAction results: it unwraps the content when available and logs
 * success or the error message under the tag "TAG".
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import com.mitenia.aylasdk.AylaAction
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status

internal val UpdateActionObserver: (Event<out Resource<out AylaAction>>) -> Unit = {
    it.contentIfNotHandled?.let { result ->
        when (result.status) {
            Status.SUCCESS -> Log.i("TAG", "updateActionUsingAction:SUCCESS ")
            Status.ERROR -> Log.i("TAG", "updateActionUsingAction: ${result.message}")
            else -> {}
        }
    }
}
