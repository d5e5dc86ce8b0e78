/*
 * Sealed Throwable hierarchy for store failures, one subclass per operation kind, so a when over
 * it can be exhaustive.
 */
package com.mitenia.usecaselib_android.features.homes.store.homestoreerror

// Errors raised by the homes store
sealed class HomesStoreError(message: String) : Throwable(message) {
    class InsertFailed(message: String) : HomesStoreError(message)
    class UpdateFailed(message: String) : HomesStoreError(message)
    class DeleteFailed(message: String) : HomesStoreError(message)
    class FetchFailed(message: String) : HomesStoreError(message)
}
