/*
 * Shared helpers: a log tag from the class simple name, capped at 23 characters, plus word
 * capitalisation.
 */
package com.dratabex.core.util

import java.util.Locale

const val MAX_LENGTH = 23
val Any.TAG: String
    get() {
        val tag = javaClass.simpleName
        return if (tag.length > MAX_LENGTH) tag.substring(0, MAX_LENGTH) else tag
    }

/**
 * For example, "hELLO wORLD" becomes "Hello World".
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.lowercase(Locale.ROOT).capitalize() }

@JvmName("tagOf")
fun getTAG(obj: Any): String = obj.TAG

@JvmName("tagOfReceiver")
fun Any.getTAG(): String = TAG
