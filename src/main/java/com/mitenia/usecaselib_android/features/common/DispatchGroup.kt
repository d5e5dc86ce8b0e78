package com.mitenia.usecaselib_android.features.common

/**
 * It Creates a DispatchGroup and keep the track of competition of tasks is completed or not
 *
 */
class DispatchGroup {
    private var runnable: (() -> Unit)? = null
    private var count: Int = 0

    @Synchronized
    fun enter() {
        count += 1
    }

    @Synchronized
    fun leave() {
        count -= 1
        notifyGroup()
    }

    /**
     * Runs r at once when nothing is pending, else on the leave that brings count to zero.
     */
    @Synchronized
    fun notify(r: () -> Unit) {
        runnable = r
        notifyGroup()
    }

    private fun notifyGroup() {
        if (count <= 0) runnable?.invoke()
    }
}
