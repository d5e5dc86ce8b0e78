/*
 * The two states an entry in a serial queue can hold.
 */
package com.dratabex.core.model

enum class SerialQueueState {
    INPROGRESS, INQUEUE
}
