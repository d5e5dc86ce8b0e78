package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer49(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer on every invoke; it never caches the owner.
     */
    override fun invoke() = ownerProducer()
}
