/*
 * Declares an empty class with no properties or behavior yet.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightStripAction {
}
