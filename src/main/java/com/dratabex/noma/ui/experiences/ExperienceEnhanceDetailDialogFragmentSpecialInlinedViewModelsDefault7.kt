/*
 * Supplies CreationExtras for view-model creation, falling through from a caller producer to the
 * owner's defaults to an empty set.
 */
package com.dratabex.noma.ui.experiences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault7(
    private val extrasProducer: (@JvmSuppressWildcards
                                 () ->
            CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
      // A given extrasProducer is always used; otherwise owners with
      // HasDefaultViewModelProviderFactory supply defaults, and all others get
      // CreationExtras.Empty.
      return extrasProducer?.invoke() ?: (ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty
    }
  }
