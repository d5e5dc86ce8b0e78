/*
 * Lifecycle contract for feature modules: dependency registration, presenter registration and
 * initial data fetch.
 */
package com.dratabex.noma

abstract class Module {
    abstract fun registerDependencies()
    abstract fun registerPresenter()

    abstract fun fetchInitialData()
}
