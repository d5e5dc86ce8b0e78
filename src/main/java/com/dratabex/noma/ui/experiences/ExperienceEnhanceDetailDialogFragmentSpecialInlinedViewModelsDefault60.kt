/*
 * Chooses the view-model factory, preferring the default factory of the owner held in a Lazy and
 * falling back to the fragment's default factory.
 */
package com.dratabex.noma.ui.experiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault60(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
      // The safe cast yields null for owners without HasDefaultViewModelProviderFactory, which
      // sends the elvis to fragment.defaultViewModelProviderFactory.
      return ((ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          fragment.defaultViewModelProviderFactory)
    }
  }
