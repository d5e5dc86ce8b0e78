/*
 * Effect holds the fields that lightstrip effects share, each set from the matching constructor
 * parameter, and its setters only store the value. Gson maps name, brightness, effectSegments and
 * version to "n", "b", "ca" and "v", while id, type, index and isEnabled keep their own names.
 * isEnabled is not a constructor parameter and starts true.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

import com.google.gson.annotations.SerializedName

open class Effect(
    id: String,
    name: String,
    type: EffectType,
    brightness: Int,
    reset: Boolean,
    index: Int,
    effectSegments: List<EffectSegment>,
    version: String
) {
  var isEnabled = true
  var id: String = id
    set(value) {
      field = value
    }
  @SerializedName("n")
  var name: String = name
  set(value) {
    field = value
  }
  var type : EffectType = type
  set(value) {
    field = value
  }
  @SerializedName("b")
  var brightness :Int = brightness
  set(value) {
    field = value
  }
  @SerializedName("reset")
  var reset: Boolean = reset
  set(value) {
    field = value
  }
  var index : Int = index
  set(value) {
    field = value
  }
  @SerializedName("ca")
  var effectSegments: List<EffectSegment> = effectSegments
  set(value) {
    field = value
  }
  @SerializedName("v")
  var version: String = version
  set(value) {
    field = value
  }
}
