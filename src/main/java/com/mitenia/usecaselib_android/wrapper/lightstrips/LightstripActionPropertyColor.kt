package com.mitenia.usecaselib_android.wrapper.lightstrips

class LightstripActionPropertyColor(
    val key: String,
    val value: Float,
) : LightstripActionProperty(LightstripPropertyType.COLOR) {
    /**
     * baseType "decimal" pairs with the fractional colour coordinate. Type is fixed to COLOR.
     */
    var baseType : String = "decimal"
}
