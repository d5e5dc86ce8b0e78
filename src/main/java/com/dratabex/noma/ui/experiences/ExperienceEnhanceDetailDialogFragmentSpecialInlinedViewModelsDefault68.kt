/*
 * Selects the view-model factory from the lazily resolved owner when it implements
 * HasDefaultViewModelProviderFactory, otherwise from the fragment.
 */
package com.dratabex.noma.ui.experiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault68(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
      // Casting with as? rather than as means an owner of another kind yields null and falls back
      // instead of throwing.
      return ((ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          fragment.defaultViewModelProviderFactory)
    }
  }
