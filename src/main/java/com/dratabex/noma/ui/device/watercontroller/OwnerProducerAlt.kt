/*
 * Forwards every call to the wrapped producer, so the owner is picked only when invoked.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
