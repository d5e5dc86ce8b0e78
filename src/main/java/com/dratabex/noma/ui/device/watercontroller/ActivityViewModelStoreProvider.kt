/*
 * Supplies the hosting activity's ViewModelStore, so view-model lookups go to the activity's store
 * instead of the fragment's own.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
     * Gets the activity's [ViewModelStore] via [thisActivityViewModels]
     */
    private class ActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // only while it is attached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
