/*
 * Makes LiveData re-emit when its observable value reports a property change. setValue attaches a
 * callback to each new value, and the callback reassigns the same value so observers are notified.
 */
package com.dratabex.core.model

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData

class ModelLiveData<T : BaseObservable> : MutableLiveData<T>() {
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            value = value
        }
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        value?.addOnPropertyChangedCallback(this@ModelLiveData.callback)
    }
}
