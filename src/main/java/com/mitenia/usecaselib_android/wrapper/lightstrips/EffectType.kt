/*
 * Lists the kinds of lightstrip effect; DynamicEffect.defaultObject uses dynamic.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

enum class EffectType {
  static_,
  dynamic,
  DIY,
  music,
  none
}
