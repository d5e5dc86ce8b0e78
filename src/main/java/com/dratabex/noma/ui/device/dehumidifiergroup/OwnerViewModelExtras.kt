/*
 * Resolves CreationExtras for a ViewModel: a caller-given producer wins, otherwise the lazily
 * resolved owner's default extras are used.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class OwnerViewModelExtras(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading ownerLazy.value here resolves the owner on first use; an owner lacking a default
        // factory, such as a plain ViewModelStoreOwner, yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: run {
            when (val owner = ownerLazy.value) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
