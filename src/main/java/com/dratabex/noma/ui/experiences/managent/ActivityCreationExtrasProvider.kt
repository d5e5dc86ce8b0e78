/*
 * Supplies ViewModel creation extras, taking them from the given producer when there is one and
 * otherwise from the host activity's defaults.
 */
package com.dratabex.noma.ui.experiences.managent

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  /**
   * requireActivity throws if the fragment is not attached.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      fragment.requireActivity().defaultViewModelCreationExtras
}
