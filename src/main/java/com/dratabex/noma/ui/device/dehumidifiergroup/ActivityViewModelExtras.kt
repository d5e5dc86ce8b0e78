/*
 * Supplies CreationExtras for a ViewModel scoped to the fragment's host activity, preferring the
 * caller-given producer when one exists.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtras(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer, requireActivity throws if the fragment is not attached, so invoke
        // only after attachment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
