package com.mitenia.usecaselib_android.core

import java.util.UUID

class DeviceInfoService {
    /**
     * uuid is generated on first read and then kept; each instance has its own.
     */
    val uuid: UUID by lazy {
        UUID.randomUUID()
    }
}
