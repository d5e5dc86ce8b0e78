/*
 * Wraps a callback for non-null collections, so that a null result is dropped without calling it.
 */
package com.dratabex.core.repository

import com.mitenia.aylasdk.gss.model.AylaCollection


internal class SceneCollectionResultForwarder(
    private val resultUpdate: (AylaCollection) -> Unit
) : Function1<AylaCollection?, Unit> {
    override fun invoke(result: AylaCollection?) {
        result?.let(resultUpdate)
    }
}
