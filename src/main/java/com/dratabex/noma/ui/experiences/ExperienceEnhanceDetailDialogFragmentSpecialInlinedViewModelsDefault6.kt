/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call forces the Lazy, and later
 * calls reuse that same owner.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault6(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
      return ownerDelegate.value
          .viewModelStore
    }
  }
