/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The owner is created on the first invoke, not at construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
