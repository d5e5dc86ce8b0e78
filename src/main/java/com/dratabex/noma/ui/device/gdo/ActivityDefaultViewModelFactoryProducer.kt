/*
 * Supplies the default ViewModel factory of the activity hosting the fragment, looked up again on
 * each invoke.
 */
package com.dratabex.noma.ui.device.gdo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactoryProducer (val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke this only while it is.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
