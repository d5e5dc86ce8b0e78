package com.dratabex.core.util

/*
* Class which holds the status, data and message of a call
* */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        /**
         * A success has no message, and its data may still be null.
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * An error always has a message and may still carry data.
         */
        fun <T> error(message: String, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        /**
         * Data defaults to null.
         */
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
