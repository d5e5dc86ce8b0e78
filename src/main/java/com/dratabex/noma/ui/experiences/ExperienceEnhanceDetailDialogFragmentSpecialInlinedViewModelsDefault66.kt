/*
 * Gives the ViewModelStore of the owner in ownerDelegate; touching value resolves that owner once
 * and reuses it afterwards.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault66(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
      return ownerDelegate.value.viewModelStore
    }
  }
