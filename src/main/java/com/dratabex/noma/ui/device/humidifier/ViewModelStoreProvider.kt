/*
 * Returns the activity's view-model store, scoping view models to the activity rather than this
 * fragment.
 */
package com.dratabex.noma.ui.device.humidifier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
