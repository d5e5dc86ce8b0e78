/*
 * Start module whose dependency registration stores the start fragment's class name in
 * AppContainer.startScreen and logs; its other hooks do nothing.
 */
package com.dratabex.noma

import android.util.Log

class FTStartModule: Module() {
    fun registerScreens() {
        AppContainer.startScreen = "presentation.ftstart.fragment.FtStartFragment"
    }

    override fun registerDependencies() {
        registerScreens()
        Log.e("StartModule", "registerDependencies")
    }

    override fun fetchInitialData() {
    }

    override fun registerPresenter() {
    }
}
