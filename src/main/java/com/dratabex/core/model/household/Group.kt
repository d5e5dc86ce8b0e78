/*
 * Exposes an optional AylaCollection as a group. The id, name and device count are read from the
 * collection on every access; a missing collection gives null id and name and a count of 0. The
 * oemModel is fixed at construction from the first device, or "" when there is none.
 */
package com.dratabex.core.model.household

import com.mitenia.aylasdk.gss.model.AylaCollection

class Group(private val aylaCollection: AylaCollection? = null) {

    val id: String?
        get() = aylaCollection?.collectionUuid

    val name: String?
        get() = aylaCollection?.name?.toString()

    val devicesCount: Int
        get() = aylaCollection?.devices?.size ?: 0

    /**
     * Renames the generated JVM getter, which would otherwise clash with the explicit
     * getOemModel() below; allCollection is renamed for the same reason.
     */
    @get:JvmName("oemModelValue")
    val oemModel: String = aylaCollection?.devices?.firstOrNull()?.oemModel ?: ""

    fun getOemModel(): String = oemModel

    fun getAllCollection(): AylaCollection? = aylaCollection

    @get:JvmName("allCollectionValue")
    val allCollection: AylaCollection? get() = aylaCollection
}
