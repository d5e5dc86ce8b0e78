/*
 * Shares the repository's permission-status LiveData with subclasses and starts a permission check
 * when each subclass is constructed.
 */
package com.dratabex.noma.ui.base

import androidx.lifecycle.MutableLiveData

import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.PermissionStatus

abstract class SecurityViewModel(
    protected val securityRepository: SecurityRepository
) : BaseViewModel() {

    val currentPermissionStatus: MutableLiveData<PermissionStatus> = securityRepository.currentPermissionStatus
    init {
        checkCurrentPermission()
    }

    /**
     * The optional callback goes straight to the repository, and the init block passes none.
     */
    fun checkCurrentPermission(callback: ((PermissionStatus) -> Unit)? = null) {
        securityRepository.checkCurrentPermission(callback)
    }

}
