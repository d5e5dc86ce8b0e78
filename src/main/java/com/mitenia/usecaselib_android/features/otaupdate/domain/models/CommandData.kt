/*
 * Holds one device command record together with its acknowledgement state and timestamps.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

/**
 * Property names are snake_case and carry no annotations, so a JSON mapper that fills them by
 * field name needs the keys spelled exactly this way. The nullable fields may be absent.
 */
data class CommandData(val ack: Boolean,
                       val ack_status: String?,
                       val acked_at: String?,
                       val cmd_type: String,
                       val created_at: String,
                       val data: String,
                       val device_id: Int,
                       val fetched_at: String?,
                       val id: Int,
                       val method: String,
                       val resource: String,
                       val updated_at: String,
                       val uri: String)
