/*
 * Injectable view model with an empty click hook for subclasses.
 */
package com.dratabex.noma.ui.base

import androidx.lifecycle.ViewModel
import javax.inject.Inject

open class CommonDeviceViewModel @Inject constructor() : ViewModel() {

    open fun onClickEvent(id: Int) {}


}
