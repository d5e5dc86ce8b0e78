/*
 * Calls the wrapped owner producer on each call, with no caching or fallback added.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
