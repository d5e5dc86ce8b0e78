/*
 * Picks CreationExtras for a ViewModel whose owner is resolved lazily: an explicit producer first,
 * then the owner's defaults, then empty extras.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// used for lambda for viewModels()
class LazyOwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner Lazy is read only when no producer is given or it returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        // Owners without a default factory contribute no extras, so CreationExtras.Empty is
        // returned.
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
