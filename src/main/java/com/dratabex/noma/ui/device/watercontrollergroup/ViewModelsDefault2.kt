/*
 * Forwards each call to the wrapped producer, so the owner is produced again on every invocation
 * rather than cached.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
                return ownerProducer()
        }
}
