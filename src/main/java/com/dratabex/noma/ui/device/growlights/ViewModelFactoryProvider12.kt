/*
 * Returns the hosting activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached to one.
 */
package com.dratabex.noma.ui.device.growlights

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider12(val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
