/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared by that
 * activity's fragments.
 */
package com.dratabex.noma.ui.device.achisense

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
