/*
 * Builds the CreationExtras for view-model creation from a producer, the owner's defaults or an
 * empty set, in that order.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault67(
    private val extrasProducer: (@JvmSuppressWildcards
                                 () ->
            CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
      // The owner is only resolved when extrasProducer is null, because the elvis chain stops at
      // the first non-null value.
      return extrasProducer?.invoke() ?: (ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty
    }
  }
