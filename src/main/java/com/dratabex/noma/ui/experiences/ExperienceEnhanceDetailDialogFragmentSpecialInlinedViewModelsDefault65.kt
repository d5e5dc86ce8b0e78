/*
 * Forwards each invoke to ownerProducer, so every call may return a different owner if the
 * producer does.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStoreOwner

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault65(
    private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
      return ownerProducer()
    }
  }
