/*
 * Base for repositories that fetch groups from the session's AylaGroupManager and keep only those
 * a subclass accepts through isAValidGroup. When the manager is null, each fetch method returns
 * null and neither listener is ever called. fetchGroups filters the full list. fetchGroup turns a
 * rejected group into an empty AylaCollection. The add and remove methods register listeners on
 * that same manager.
 */
package com.dratabex.core.repository

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.SharedInstances

abstract class BaseGroupRepository : AylaCollectionManager.CollectionManagerListeners {

    /**
     * This is a getter rather than a stored value, so each access reads the current session's
     * manager and a new session is picked up without recreating the repository.
     */
    protected val groupManager: AylaGroupManager?
        get() = SharedInstances.sessionManager?.groupManager

    /**
     * JvmName gives this function's JVM name a name that differs from the property getter's
     * getGroupManager, so the two do not clash.
     */
    @JvmName("groupManagerOrNull")
    protected fun getGroupManager() = groupManager

    abstract fun isAValidGroup(group: AylaCollection?): Boolean

    fun fetchGroups(
        successListener: (Array<AylaCollection>) -> Unit,
        errorListener: (error: AylaError) -> Unit
    ): AylaAPIRequest<*>? {
        return groupManager?.fetchAllGroups({ groups ->

            val validGroups = ArrayList<AylaCollection>()
            // Example: if three groups are fetched and the second is rejected, successListener
            // gets a two-element array in the original order. An empty fetch still calls
            // successListener, with an empty array.
            for (group in groups) {
                if (isAValidGroup(group)) {
                    validGroups.add(group)
                }
            }

            successListener(validGroups.toTypedArray())
        }, { error ->
            errorListener(error)
        })
    }

    fun fetchGroup(
        id: String,
        successListener: (group: AylaCollection) -> Unit,
        errorListener: (error: AylaError) -> Unit
    ): AylaAPIRequest<*>? {
        return groupManager?.fetchGroup(id, { group ->

            // Invalid groups are reported as an empty collection
            if (isAValidGroup(group))
                successListener(group)
            else
                successListener(AylaCollection())
        }, { error ->
            errorListener(error)
        })
    }

    fun initCollectionAddListener(listeners: AylaCollectionManager.CollectionManagerListeners) {
        groupManager?.addListener(listeners)
    }

    fun initCollectionRemoveListener(listeners: AylaCollectionManager.CollectionManagerListeners) {
        groupManager?.removeListener(listeners)
    }
}
