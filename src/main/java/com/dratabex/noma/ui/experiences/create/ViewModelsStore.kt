/*
 * Returns the view model store of the lazily resolved owner; the first call forces the Lazy and
 * later calls reuse that owner.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
