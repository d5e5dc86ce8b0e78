/*
 * Returns the host activity's ViewModel store, looked up on each call, so ViewModels kept there
 * are shared at activity level.
 */
package com.dratabex.noma.ui.experiences.managent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
  private val fragment: Fragment
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
