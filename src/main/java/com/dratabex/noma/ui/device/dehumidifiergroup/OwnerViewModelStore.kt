/*
 * Yields the ViewModelStore of the lazily resolved owner, so the ViewModel is kept in that owner's
 * store.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class OwnerViewModelStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first call resolves ownerLazy.
        return ownerLazy.value.viewModelStore
    }
}
