/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it are shared
 * with the activity.
 */
package com.dratabex.noma.ui.device.ceilingfan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
