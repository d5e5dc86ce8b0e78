/*
 * Wraps an owner-producing lambda as a function object for view-model lookups.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.ViewModelStoreOwner

/**
     * Gets owner from the [ownerProducer] lambda
     */
    private class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on every call, so whether the same owner comes back depends on it.
        return ownerProducer()
    }
}
