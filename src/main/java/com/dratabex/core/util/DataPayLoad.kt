/*
 * Pairs an integer event id with a payload of any type.
 */
package com.dratabex.core.util

data class DataPayLoad<T>(val eventId: Int, val payload: T)
