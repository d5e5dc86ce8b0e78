/*
 * Holds fixed names and SQL fragments that callers join into history queries.
 */
package com.mitenia.usecaselib_android.wrapper.history.models

object SourceHistoryConstants {
    const val instanceName = "History"
    const val historyEventMethod = "History.Event"
    const val historyTrackerKey = "historyTrackerKey"

    //Query
    const val TABLE_NAME = "DataPointTable"
    const val HISTORY_METADATA = "history_metadata"
    const val DELETE_FROM = "DELETE FROM"
    /**
     * Used with DELETE_FROM and a table, this deletes every row whose rowid is not its group's
     * minimum; the caller adds the table, the GROUP BY columns and the closing parenthesis.
     */
    const val DELETE_REPEAT_RECORD_1 = "WHERE rowid NOT IN (SELECT MIN(rowid) FROM"
    const val QUERY_1 = "SELECT * FROM "
    const val GROUP_BY = "GROUP BY"
    const val LIMIT = "LIMIT "
    /**
     * These fragments start with a space, so each can be appended directly after the previous
     * text.
     */
    const val WHERE = " WHERE"
    const val IN = " IN"
    const val AND = " AND"
    const val OR = " OR"
    const val dsn_column_name = " dsn"
    const val UPDATE_AT = " updateAt"
    const val property_coloum_name = " property"
    const val property_property = " propertyValue"
    const val ORDER_BY_UPDATED_AT = " ORDER BY updateAt DESC"
}
