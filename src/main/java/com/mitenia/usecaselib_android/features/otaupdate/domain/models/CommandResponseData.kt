/*
 * Wraps a single CommandData under the cmd property.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class CommandResponseData( val cmd: CommandData)
