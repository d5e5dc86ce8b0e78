/*
 * Names the three initialisation states that HistoryMetadata.state can hold.
 */
package com.mitenia.usecaselib_android.features.history.models

enum class HistoryInitialisedState {
    NotInitialised,
    Initialised,
    Completed,
}
