/*
 * Returns the ViewModelStore of the owner behind the lazy delegate, resolving that owner on the
 * first invoke.
 */
package com.dratabex.noma.ui.device.gdo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
