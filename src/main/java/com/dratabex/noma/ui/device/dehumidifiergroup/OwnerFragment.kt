/*
 * Wraps a fragment in a zero-argument function that hands back the same instance on every call.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the given [Fragment].
 */
class OwnerFragment(private val fragment: Fragment) :
    Lambda<Fragment>(0),
    Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
