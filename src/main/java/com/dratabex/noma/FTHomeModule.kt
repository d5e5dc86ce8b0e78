/*
 * registerDependencies delegates to registerScreens, whose body is empty.
 */
package com.dratabex.noma

class FTHomeModule {
    fun registerDependencies() {
        registerScreens()
    }

    private fun registerScreens() {
    }
}
