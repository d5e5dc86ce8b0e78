/*
 * Flags for which favorite categories are switched on; only DeviceControl and GroupControl default
 * to true. GroupControl has no matching FavoriteType constant.
 */
package com.mitenia.usecaselib_android.features.favorites.model

data class FavoritesConfiguration(val Group: Boolean = false,
                                  val Room: Boolean = false,
                                  val Routine: Boolean = false,
                                  val Device: Boolean = false,
                                  val DeviceControl: Boolean = true,
                                  val GroupControl: Boolean = true,
                                  val None : Boolean = false)
