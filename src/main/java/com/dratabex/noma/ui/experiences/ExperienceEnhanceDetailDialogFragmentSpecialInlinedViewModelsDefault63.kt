/*
 * Yields the CreationExtras for creating view models, checking a caller-supplied producer first
 * and then the owner's defaults.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault63(
    private val extrasProducer: (@JvmSuppressWildcards
                                 () ->
            CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
      // When extrasProducer is null and the owner lacks HasDefaultViewModelProviderFactory, both
      // lookups give null and the result is CreationExtras.Empty.
      return extrasProducer?.invoke() ?: (ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty
    }
  }
