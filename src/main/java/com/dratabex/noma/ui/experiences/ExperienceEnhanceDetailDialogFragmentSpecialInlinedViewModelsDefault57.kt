/*
 * Exposes an owner-producing function as a function object, calling ownerProducer again on every
 * invoke and keeping nothing between calls.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStoreOwner

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault57(
    private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
      return ownerProducer()
    }
  }
