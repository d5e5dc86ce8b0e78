/*
 * Yields the view model store of a lazily resolved owner; the first call forces the owner to be
 * resolved.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
