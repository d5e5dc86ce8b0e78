/*
 * Returns the ViewModelStore of the owner held in a Lazy, so the owner is resolved only when the
 * store is first requested.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault58(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
      return ownerDelegate.value.viewModelStore
    }
  }
