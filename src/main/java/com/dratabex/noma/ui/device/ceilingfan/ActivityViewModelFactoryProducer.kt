/*
 * Supplies the hosting activity's default ViewModelProvider.Factory; requireActivity throws when
 * the fragment is not attached to an activity.
 */
package com.dratabex.noma.ui.device.ceilingfan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
