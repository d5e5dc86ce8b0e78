package com.dratabex.core.util

/** Result types */
enum class Status {
    SUCCESS,
    ERROR,
    /**
     * Set while a request still awaits its outcome.
     */
    LOADING
}
