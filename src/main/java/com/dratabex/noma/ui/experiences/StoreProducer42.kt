/*
 * Hands back the owner's ViewModelStore; the Lazy owner is resolved on the first invoke and reused
 * afterwards.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer42(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
