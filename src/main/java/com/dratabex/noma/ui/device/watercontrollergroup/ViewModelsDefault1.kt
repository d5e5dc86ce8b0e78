/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import androidx.fragment.app.Fragment

class ViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
