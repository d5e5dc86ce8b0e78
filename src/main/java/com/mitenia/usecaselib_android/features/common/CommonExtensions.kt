package com.mitenia.usecaselib_android.features.common

/**
 * Matches Android's 23-character log tag limit on older versions.
 */
const val MAX_LENGTH = 23

val Any.TAG: String
    get() =
        javaClass.simpleName.run {
            // A 30-character class name keeps only its first 23 characters.
            if (length > MAX_LENGTH) {
                substring(0, MAX_LENGTH)
            } else this
        }

@JvmName("tagOfReceiver")
fun Any.getTAG(): String = TAG

@JvmName("tagOf")
fun getTAG(any: Any): String = any.TAG

fun getErrorModel(error: com.mitenia.aylasdk.error.AuthError): () -> ErrorModel = error.errorModel

fun getServerErrorMessage(error: com.mitenia.aylasdk.error.ServerError): () -> ErrorModel = error.serverErrorMessage

/**
 * The SDK keeps custom attributes and schedule metadata as String maps. A collection becomes its
 * comma-joined items (the form getSubdevices splits again), null values are dropped, and any other
 * value becomes its toString() ("true", "3").
 */
fun Map<String, Any?>.toStringAttributes(): MutableMap<String, String> {
    val result = LinkedHashMap<String, String>()
    for ((key, value) in this) {
        when (value) {
            null -> {}
            is Collection<*> -> result[key] = value.joinToString(",")
            else -> result[key] = value.toString()
        }
    }
    return result
}
