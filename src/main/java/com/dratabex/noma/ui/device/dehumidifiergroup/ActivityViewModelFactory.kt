/*
 * Supplies the host activity's default ViewModelProvider.Factory as a zero-argument function, for
 * creating activity-scoped ViewModels from a fragment.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
