/*
 * Picks the factory used to build view models: the lazily resolved store owner's default factory
 * when it offers one, otherwise the fragment's own.
 */
package com.dratabex.noma.ui.experiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault56(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
      // Reading ownerDelegate.value resolves the owner on first call, and an owner lacking
      // HasDefaultViewModelProviderFactory falls through to the fragment.
      return ((ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          fragment.defaultViewModelProviderFactory)
    }
  }
