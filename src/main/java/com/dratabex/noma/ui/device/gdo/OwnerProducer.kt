/*
 * Forwards each call to the wrapped owner function and returns whatever owner it yields.
 */
package com.dratabex.noma.ui.device.gdo

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
