/*
 * Models one fixture table entry whose device fields map to JSON keys through SerializedName.
 * toJson writes those keys and leaves out id and tableName. setTableId derives id from the table
 * name.
 */
package com.mitenia.usecaselib_android.features.transformers.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class FixtureTable(
    var id: String,
    var tableName: String,
    @SerializedName("MAC")
    var mac: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("in-use")
    var inUse: Boolean,
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("remove")
    var remove: Int,
    @SerializedName("rm")
    var rm: String,
) {

    fun toJson(): String? {
        val gson = Gson()
        // This writes "in-use", the same key Gson parsing reads the field from.
        val transformerMap = hashMapOf<String, Any>(
            "MAC" to mac,
            "type" to type,
            "name" to name,
            "in-use" to inUse,
            "status" to status,
            "remove" to remove,
            "rm" to rm,
        )

        var jsonString: String? = null
        // Returns null if serialization throws.
        try {
            jsonString = gson.toJson(transformerMap)
        } catch (e: Exception) {
        }
        return jsonString
    }

    companion object {
        fun defaultObject(): FixtureTable {
            // rm defaults to the string "false", while every other string field is empty.
            return FixtureTable("", "", "", "", "", false, false, 0, "false")
        }
    }

    /**
     * Same rule as setFixtureId: "fix3_table" gives "3", and any name without a numeric "fix"
     * prefix gives "-1".
     */
    fun setTableId(tableName: String) {
        var id = -1
        val currentId = tableName.split("_")[0]
        if (currentId.startsWith("fix")) {
            id = currentId.substringAfter("fix").toIntOrNull() ?: -1
        }
        this.id = id.toString()
    }

}
