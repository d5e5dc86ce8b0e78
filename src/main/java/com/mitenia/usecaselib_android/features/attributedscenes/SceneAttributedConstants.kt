/*
 * Holds one compile-time constant naming index zero, inlined wherever it is used.
 */
package com.mitenia.usecaselib_android.features.attributedscenes

object SceneAttributedConstants {

    const val ZERO_INDEX = 0
}
