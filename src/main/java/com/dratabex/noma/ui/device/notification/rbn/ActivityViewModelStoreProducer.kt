/*
 * Yields the hosting activity's ViewModelStore at call time, so ViewModels kept in it belong to
 * that activity.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
