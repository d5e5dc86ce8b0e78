/*
 * Holds a single value of type T that may be null, with no added behaviour.
 */
package com.mitenia.usecaselib_android.wrapper

class Optional<T>(val value: T?) {

}
