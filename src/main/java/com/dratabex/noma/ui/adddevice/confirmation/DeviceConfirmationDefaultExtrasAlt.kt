/*
 * Returns the creation extras a view model should be built with: the producer's result when it has
 * one, else the owner's defaults or CreationExtras.Empty.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class DeviceConfirmationDefaultExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The default implementation, bound to the current owner
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gets empty extras.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
