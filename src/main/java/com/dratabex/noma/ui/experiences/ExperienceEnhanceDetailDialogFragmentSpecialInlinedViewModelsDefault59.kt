/*
 * Produces the CreationExtras handed to view-model creation by taking the first of three sources
 * that yields a value.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault59(
    private val extrasProducer: (@JvmSuppressWildcards
                                 () ->
            CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
      // A non-null extrasProducer wins and leaves the owner unresolved; otherwise the owner's
      // default extras are used if it has them, and CreationExtras.Empty ensures a non-null
      // result.
      return extrasProducer?.invoke() ?: (ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty
    }
  }
