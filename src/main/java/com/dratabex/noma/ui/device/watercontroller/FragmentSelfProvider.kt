/*
 * A no-argument function returning the same wrapped fragment on every call.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
