/*
 * String and Int constants for the favorites feature, covering markers, a zero time, a black
 * color, alpha values and On/Off labels.
 */
package com.mitenia.usecaselib_android.features.favorites.constants

object FavoritesConstants {
  const val DUPLICATE: String = "duplicate"
  const val TIME_ZERO: String = "00:00:00"
  const val BLANK_COLOR: String = "#000000"
  const val DRAWABLE: String = "drawable"
  const val Alpha_20: Int = 20
  const val Alpha_255: Int = 255
  const val ON: String = "On"
  const val OFF: String = "Off"
  const val ONE: String = "0"
  const val ZERO: String = "1"
  const val LIMIT: String = "limit"


}
