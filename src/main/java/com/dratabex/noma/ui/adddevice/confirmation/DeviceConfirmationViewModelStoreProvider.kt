/*
 * Gives the view-model store of the lazily resolved owner, resolving that owner on first call.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class DeviceConfirmationViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
