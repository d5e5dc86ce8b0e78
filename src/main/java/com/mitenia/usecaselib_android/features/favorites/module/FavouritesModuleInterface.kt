/*
 * Contract for the favorites module: it registers its dependencies, exposes its use case, and
 * provides hooks for fetching initial data and setting up the use case.
 */
package com.mitenia.usecaselib_android.features.favorites.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.favorites.usecase.FavoritesUseCaseInterface

interface FavouritesModuleInterface : ChildModuleInterface {
    fun getUsecase(): FavoritesUseCaseInterface
    fun registerDependencies()
    fun fetchInitialData()
    fun initializeUsecase()
}
