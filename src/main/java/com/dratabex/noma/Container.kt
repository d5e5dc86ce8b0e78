package com.dratabex.noma

import com.garnerix.core.ftconfig.data.FTConfigDataSource

/**
 * Holds the application and lazily created data sources.
 */
open class Container {

    var application: NomaApplication? = null


    /**
     * Created on first access; later reads return that same instance.
     */
    val ftConfigDataSource: FTConfigDataSource by lazy {
        FTConfigDataSource()
    }

}
