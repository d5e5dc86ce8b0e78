/*
 * Resolves view-model creation extras, preferring the optional producer and falling back to the
 * lazily fetched owner's default extras, or empty ones.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class DeviceConfirmationDefaultExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate only after this line leaves the owner unresolved whenever the
        // producer yields extras.
        extrasProducer?.invoke()?.let { return it }
        // The default implementation, bound to the current owner
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
