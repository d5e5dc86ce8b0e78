/*
 * Wraps ownerProducer as a function object; each invoke calls it once and returns its owner with
 * no caching.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStoreOwner

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault69(
    private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
      return ownerProducer()
    }
  }
