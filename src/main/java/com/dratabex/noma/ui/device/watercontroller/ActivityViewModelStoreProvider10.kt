/*
 * Returns a lambda yielding the activity's ViewModelStore, so activity-scoped view models are
 * shared.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun Fragment.getActivityViewModelStoreProvider10(): () -> ViewModelStore {
    return { requireActivity().viewModelStore }

}
