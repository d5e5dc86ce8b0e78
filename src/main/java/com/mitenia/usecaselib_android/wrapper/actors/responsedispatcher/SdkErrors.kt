/*
 * Error cases raised by the response dispatcher, where the constant's name becomes the thrown
 * message.
 */
package com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher

enum class SdkErrors {
    consumerAlreadyRegistered
}
