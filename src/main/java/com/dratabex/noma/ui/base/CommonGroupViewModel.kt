/*
 * BaseViewModel with no dependencies and an empty hook to override.
 */
package com.dratabex.noma.ui.base

import javax.inject.Inject

open class CommonGroupViewModel @Inject constructor() : BaseViewModel() {

    open fun onClickEvent(id: Int) {

    }


}
