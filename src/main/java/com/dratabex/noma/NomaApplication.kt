/*
 * Hilt application entry point that initialises the Ayla SDK, publishes itself to AppContainer and
 * then builds AppModule; appModule stays unassigned until that constructor returns.
 */
package com.dratabex.noma

import com.dratabex.core.noma.NomaConfig

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class NomaApplication : Hilt_NomaApplication() {

    lateinit var appModule: AppModule

    override fun onCreate() {
        super.onCreate()
        NomaConfig.initAylaSDK(this.applicationContext)
        AppContainer.application = this
        appModule = AppModule(this)
    }
}
