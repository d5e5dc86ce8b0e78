/*
 * Hands out the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = fragment.requireActivity().defaultViewModelProviderFactory

        return factoryPromise
    }
}
