/*
 * Supplies the activity's ViewModelStore on call, letting fragments share activity-scoped view
 * models.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun Fragment.getActivityViewModelStoreProvider4(): () -> ViewModelStore {
    return { requireActivity().viewModelStore }

}
