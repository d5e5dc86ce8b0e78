/*
 * Picks the view-model factory: the lazily resolved owner's default factory, or the fragment's own
 * default when the owner offers none.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DeviceConfirmationFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value resolves the lazy owner on the first call and reuses it afterwards.
        val owner = ownerDelegate.value
        // The default implementation, bound to the current owner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
