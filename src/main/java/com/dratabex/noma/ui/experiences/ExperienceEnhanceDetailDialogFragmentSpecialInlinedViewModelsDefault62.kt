/*
 * Supplies the store in which view models are kept, taken from the owner that the Lazy resolves on
 * first access.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault62(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
      return ownerDelegate.value.viewModelStore
    }
  }
