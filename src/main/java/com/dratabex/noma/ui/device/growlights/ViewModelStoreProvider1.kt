/*
 * Hands out the host activity's ViewModelStore, scoping view models to the activity rather than
 * this fragment.
 */
package com.dratabex.noma.ui.device.growlights

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider1(val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
