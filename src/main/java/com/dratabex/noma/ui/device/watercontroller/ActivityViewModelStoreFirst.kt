package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// used as lambda for activityViewModels.  gets ViewModelStore for requireActivity() when invoked
class ActivityViewModelStoreFirst(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Looked up on each call. requireActivity throws if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
