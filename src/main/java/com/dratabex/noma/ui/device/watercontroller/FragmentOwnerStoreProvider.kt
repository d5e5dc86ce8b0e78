/*
 * Provides the ViewModelStore of a lazily resolved owner to view-model lookups.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
     * Gets [ViewModelStore] from the [ownerDelegate].
     */
    private class FragmentOwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call resolves the Lazy owner, and later calls reuse that same owner's store.
        return ownerDelegate.value.viewModelStore
    }
}
