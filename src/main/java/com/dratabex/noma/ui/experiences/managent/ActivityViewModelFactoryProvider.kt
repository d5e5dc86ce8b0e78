/*
 * Returns the default ViewModel factory of the fragment's host activity, looking it up on each
 * call rather than at construction.
 */
package com.dratabex.noma.ui.experiences.managent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
