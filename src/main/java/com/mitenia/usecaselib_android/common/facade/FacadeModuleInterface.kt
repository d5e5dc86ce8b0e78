/*
 * Single entry point for registering the facade's shared dependencies.
 */
package com.mitenia.usecaselib_android.common.facade

interface FacadeModuleInterface {
    fun registerDependencies()
}
