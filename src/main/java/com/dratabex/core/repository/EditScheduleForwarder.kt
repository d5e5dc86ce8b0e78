/*
 * Adapts a MediatorLiveData into a plain one-argument callback: each event received is assigned as
 * its value, which LiveData requires to happen on the main thread.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MediatorLiveData

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource


internal class EditScheduleForwarder(
    private val request: MediatorLiveData<Event<Resource<AylaCollection>>>
) : Function1<Event<Resource<AylaCollection>>, Unit> {
    override fun invoke(value: Event<Resource<AylaCollection>>) {
        request.value = value
    }
}
