/*
 * Holds one per-segment effect entry, which Gson reads and writes under keys m, c, t and cs.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

import com.google.gson.annotations.SerializedName

class EffectSegment (
  @SerializedName("m")
  var mode: String,
  @SerializedName("c")
  var color: Int,
  @SerializedName("t")
  var temperature: Int,
  @SerializedName("cs")
  var colorSaturation: Int
)
