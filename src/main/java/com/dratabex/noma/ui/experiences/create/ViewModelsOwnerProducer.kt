/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, throwing if the result
 * is null or of another type.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
