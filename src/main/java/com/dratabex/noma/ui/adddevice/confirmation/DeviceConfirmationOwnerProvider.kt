/*
 * Wraps an owner producer; each invocation calls the producer again, caching nothing.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.lifecycle.ViewModelStoreOwner

private class DeviceConfirmationOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
