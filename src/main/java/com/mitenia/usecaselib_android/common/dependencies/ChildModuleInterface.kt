/*
 * Three registration steps a feature module implements: use case, data sources and repository.
 */
package com.mitenia.usecaselib_android.common.dependencies

interface ChildModuleInterface {
    fun registerUsecase()
    fun registerDataSources()
    fun registerRepository()
}
