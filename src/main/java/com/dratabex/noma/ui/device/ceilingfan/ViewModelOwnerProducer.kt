/*
 * Returns the given fragment itself, used as the owner that scopes a view model.
 */
package com.dratabex.noma.ui.device.ceilingfan

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProducer(private val fragment: Fragment) : Lambda<
    Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
