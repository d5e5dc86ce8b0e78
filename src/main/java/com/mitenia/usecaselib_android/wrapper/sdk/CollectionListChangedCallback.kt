/*
 * Reacts to a change in the list of collections by asking the interactor to reload the scene list,
 * the group list or both. Only the first added item is looked at. When it is a bare id, the scene
 * manager fetches it first so its type can be known.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import android.annotation.SuppressLint
import android.util.Log
import com.android.volley.Response
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.ErrorListener
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.TAG

@SuppressLint("LogNotTimber")
internal class CollectionListChangedCallback(
    private val change: ListChange?,
    private val interactor: SdkInteractor
) : () -> Unit {

    override fun invoke() {
        if (change == null)
            return


        val addedItem = change.addedItems
        if (!addedItem.isNullOrEmpty()) {

            // An id was added instead of a collection: fetch it to learn its type
            if (addedItem.first() is String) {
                val mSession = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                val manager = mSession?.sceneManager
                manager?.fetchScene(
                    "${addedItem.first()}",
                    Response.Listener { aylaCollection ->
                        Log.d(interactor.TAG, "collectionListChanged: type : " + aylaCollection.type)
                        // Types other than SCENE or GROUP reload nothing, and a failed fetch is
                        // only logged.
                        if (aylaCollection.type == "SCENE") interactor.sceneList() else if (aylaCollection.type == "GROUP") interactor.groupList()
                    },
                    ErrorListener { e ->
                        AylaLog.e(
                            interactor.TAG,
                            "collectionListChanged: error " + e?.message
                        )
                    })
                // Returning here keeps the id string from reaching the AylaCollection cast below.
                return
            }

            val collection = addedItem.first() as AylaCollection
            if (collection.type == "SCENE") {
                interactor.sceneList()
            } else if (collection.type == "GROUP") interactor.groupList()
        } else {
            // With no added items the change does not say which kind moved, so both lists are
            // reloaded.
            interactor.groupList()
            interactor.sceneList()
        }
    }

}
