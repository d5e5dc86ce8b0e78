package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyColor(
    val key: String,
    val value: Int,
) : LightstripActionProperty(LightstripPropertyType.COLOR) {
    /**
     * baseType "integer" pairs with the Int value. Type is fixed to COLOR.
     */
    var baseType : String = "integer"
}
