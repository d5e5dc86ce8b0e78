/*
 * Defers to the wrapped producer on each call, choosing the owner only when invoked.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
