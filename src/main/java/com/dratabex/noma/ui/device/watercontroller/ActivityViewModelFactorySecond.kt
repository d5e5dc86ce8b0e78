/*
 * Behaves like ActivityViewModelFactoryFirst, reading the activity's default factory on each
 * invoke.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySecond(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Fails if the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
