/*
 * Returns the store of the lazily resolved owner; the owner is computed on the first call and
 * reused after that.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
