/*
 * The three possible places of a segment: first, middle and last.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

enum class SegmentPosition {
    first,
    middle,
    last
}
