/*
 * Returns the ViewModelStore belonging to the owner held in a Lazy, resolving that owner on the
 * first call only.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault70(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
      return ownerDelegate.value.viewModelStore
    }
  }
