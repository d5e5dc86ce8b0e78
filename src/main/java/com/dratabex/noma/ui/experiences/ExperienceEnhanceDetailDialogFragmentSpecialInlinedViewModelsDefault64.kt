/*
 * Returns the ViewModelProvider.Factory to use: the owner's default factory when it provides one,
 * else the given fragment's default factory.
 */
package com.dratabex.noma.ui.experiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

  class ExperienceEnhanceDetailDialogFragmentSpecialInlinedViewModelsDefault64(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
      // The owner is read through the Lazy, so it is resolved here on first call rather than when
      // this object is built.
      return ((ownerDelegate.value as?
          HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          fragment.defaultViewModelProviderFactory)
    }
  }
