/*
 * Returns the fragment it was built with on every invocation.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.fragment.app.Fragment

class ViewModelsFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
