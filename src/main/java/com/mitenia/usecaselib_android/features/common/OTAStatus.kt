/*
 * Lists firmware-update states: OTA_ values for initiation, progress, outcome, retry and
 * troubleshooting, command, connection and trigger errors, a separate UC_OTA_ group running from
 * pending to cancelled, and NONE for no status.
 */
package com.mitenia.usecaselib_android.features.common

enum class  OTAStatus {
    OTA_UPDATE_INITIATED,
    OTA_UPDATE_REQUIRED,
    OTA_UPDATE_INPROGRESS,
    OTA_UPDATE_SUCCESS,
    OTA_UPDATE_FAILED,
    OTA_UPDATE_NOT_REQUIRED,
    COMMAND_STATUS_ERROR,
    CONNECTION_STATUS_ERROR,
    OTA_TRIGGER_ERROR,
    OTA_RETRY,
    OTA_COMMAND_FOUND,
    OTA_TOBE_RETRIED_WITH_COMMAND_FOUND,
    OTA_TOBE_RETRIED_WITH_INPROGRESS,
    OTA_TROUBLESHOOT,
    UC_OTA_PENDING,
    UC_OTA_CONSENT,
    UC_OTA_PROCESSING,
    UC_OTA_SCHEDULED,
    UC_OTA_QUEUED,
    UC_OTA_WAITING,
    UC_OTA_SUCCEED,
    UC_OTA_FAILED,
    UC_OTA_PARTIAL_FAILED,
    UC_OTA_CACELLED,
    UC_OTA_RETRY,
    NONE

}
