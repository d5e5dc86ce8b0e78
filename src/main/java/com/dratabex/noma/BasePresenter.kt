/*
 * Presenter base that publishes one-shot SingleLiveEvent values for connectivity, loading,
 * validation and response results, with helpers that write to them; subclasses supply the default
 * launch screen and the menu launch behaviour.
 */
package com.dratabex.noma

import java.util.HashMap

abstract class BasePresenter {
   val isInternetAvailable = SingleLiveEvent<Boolean>()
    val isLoading =  SingleLiveEvent<Boolean>()
    val requestValidationError = SingleLiveEvent<HashMap<String, String?>>()
    val requestValidationSuccess = SingleLiveEvent<HashMap<String, String?>>()
    val requestError = SingleLiveEvent<String?>()
    val responseError = SingleLiveEvent<String>()
    val responseSuccess = SingleLiveEvent<String>()

    val responseUniversalLinkSuccess = SingleLiveEvent<String>()
    abstract fun getDefaultLaunchScreen():String

    abstract fun menuLaunchScreen()

    open fun showProgressBar() {
        isLoading.setValue(true)
    }

     open fun hideProgressBar() {
        isLoading.setValue(false)
    }

    open fun showConnectionError() {
        // Loading is cleared first, and isInternetAvailable is then set to true to signal the
        // error state, so observers never see a spinner alongside the error.
        hideProgressBar()
        isInternetAvailable.setValue(true)
    }

    open fun hideConnectionError() {
        isInternetAvailable.setValue(false)
    }
}
