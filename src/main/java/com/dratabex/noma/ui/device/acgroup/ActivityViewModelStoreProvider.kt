/*
 * Yields the host activity's ViewModelStore, so view models fetched through it are shared with the
 * activity.
 */
package com.dratabex.noma.ui.device.acgroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
