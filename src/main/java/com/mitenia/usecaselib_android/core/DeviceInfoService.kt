package com.mitenia.usecaselib_android.core

import java.util.UUID

class DeviceInfoService {
    /**
     * xx is generated on first read and then kept; each instance has its own.
     */
    val xx: UUID by lazy {
        UUID.randomUUID()
    }
}
