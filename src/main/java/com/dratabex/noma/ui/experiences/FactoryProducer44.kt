/*
 * Returns a ViewModelProvider.Factory: the owner's default factory if the owner provides one,
 * otherwise the fragment's default factory.
 */
package com.dratabex.noma.ui.experiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer44(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that is not HasDefaultViewModelProviderFactory casts to null here, sending the
        // call to fragment.defaultViewModelProviderFactory rather than failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
