package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the store owner for a `viewModels` delegate from the given producer.
 */
class ViewModelOwner(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * The producer runs on every call; this class caches no owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
