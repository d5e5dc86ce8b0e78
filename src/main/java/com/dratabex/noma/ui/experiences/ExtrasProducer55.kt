package com.dratabex.noma.ui.experiences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer55(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    /**
     * The owner is resolved only when extrasProducer is null; a supplied producer always wins.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: with(ownerDelegate.value) {
        if (this is HasDefaultViewModelProviderFactory) {
            this.defaultViewModelCreationExtras
        } else {
            // Owners without default extras yield Empty.
            CreationExtras.Empty
        }
    }
}
