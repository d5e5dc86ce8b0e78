/*
 * Two states of a queued item: being processed or still waiting.
 */
package com.mitenia.usecaselib_android.features.common

enum class SerialQueueState{
    INPROGRESS,
    INQUEUE
}
