/*
 * Yields the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity level.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
