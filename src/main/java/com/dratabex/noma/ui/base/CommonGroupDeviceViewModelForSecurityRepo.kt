/*
 * Passes an injected SecurityRepository to SecurityViewModel and adds an empty, overridable click
 * hook.
 */
package com.dratabex.noma.ui.base

import com.dratabex.core.repository.SecurityRepository
import javax.inject.Inject

open class CommonGroupDeviceViewModelForSecurityRepo @Inject constructor(securityRepository: SecurityRepository) : SecurityViewModel(securityRepository){
    open fun onClickEvent(id : Int){

    }

}
