/*
 * Hands out the hosting activity's ViewModelStore on each invoke.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSecond(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Fragments of one activity get the same store.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
