/*
 * Wraps a fragment as a function that always returns that fragment.
 */
package com.dratabex.noma.ui.device.gdo

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
