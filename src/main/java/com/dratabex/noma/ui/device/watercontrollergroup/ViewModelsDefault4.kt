/*
 * Chooses creation extras: an explicit producer's result wins; otherwise the lazily resolved
 * owner's default extras, or empty extras when the owner offers no defaults.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The owner is resolved only when no producer was given, so supplying extras skips
        // resolving it.
        val owner = ownerDelegate.value
        return owner.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
