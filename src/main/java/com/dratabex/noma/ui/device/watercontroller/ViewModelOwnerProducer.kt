/*
 * Wraps an owner-producing function so it can be passed where a function object is expected.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on every invoke.
     */
    override fun invoke() = ownerProducer()
}
