package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the wrapped producer on every invoke; nothing is cached here.
 */
internal class OwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
