/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there are shared by that
 * activity's fragments.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider13(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
