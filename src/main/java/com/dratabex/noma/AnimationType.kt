/*
 * Lists four named animation kinds, each a movement direction or a pop-up.
 */
package com.dratabex.noma

enum class AnimationType {
    rightToLeft,
    LeftToRight,
    bottomToTop,
    popUp,

}
