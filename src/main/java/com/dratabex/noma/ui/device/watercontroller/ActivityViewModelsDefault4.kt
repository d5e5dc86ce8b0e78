/*
 * Supplies the host activity's ViewModelStore when invoked, so the view models are shared across
 * the activity.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelsDefault4(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
