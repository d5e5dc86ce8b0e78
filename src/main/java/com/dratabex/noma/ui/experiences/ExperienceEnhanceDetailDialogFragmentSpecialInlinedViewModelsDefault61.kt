/*
 * Adapts ownerProducer into a function object whose invoke calls the producer anew each time and
 * returns its owner unchanged.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStoreOwner

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault61(
    private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
      return ownerProducer()
    }
  }
