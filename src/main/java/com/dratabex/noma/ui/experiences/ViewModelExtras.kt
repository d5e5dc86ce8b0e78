package com.dratabex.noma.ui.experiences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for a `viewModels` delegate: the given producer's extras,
 * otherwise the owner's default extras, otherwise [CreationExtras.Empty].
 */
class ViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer's result is non-null, so the owner is resolved only when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val storeOwner = ownerDelegate.value
        // An owner without a default factory yields Empty.
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
