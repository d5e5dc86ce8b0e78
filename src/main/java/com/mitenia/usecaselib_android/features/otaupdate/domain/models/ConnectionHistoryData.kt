/*
 * Wraps a single ConnectionData under the connection_history property.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class ConnectionHistoryData(val connection_history: ConnectionData)
