/*
 * Provides the host activity's default view-model factory, so creation follows the activity's
 * setup; needs an attached fragment.
 */
package com.dratabex.noma.ui.device.growlights

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider15(val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
