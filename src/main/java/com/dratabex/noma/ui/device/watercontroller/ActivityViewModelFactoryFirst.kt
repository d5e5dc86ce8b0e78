/*
 * Returns the hosting activity's default ViewModel factory each time it is invoked, not once at
 * construction.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// used as lambda for activityViewModels
class ActivityViewModelFactoryFirst(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Throws if called before the fragment is attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
