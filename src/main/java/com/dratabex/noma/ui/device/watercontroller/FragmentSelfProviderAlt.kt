/*
 * Zero-argument function that hands back its stored fragment each time.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment

class FragmentSelfProviderAlt(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
