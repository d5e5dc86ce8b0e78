/*
 * Defers to a supplied owner producer, calling it anew on each invoke without caching the
 * ViewModelStoreOwner it returns.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
