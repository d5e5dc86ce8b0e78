package com.dratabex.core.model.trigger

import androidx.annotation.ColorRes

/** A shortcut colour choice: the colour resource and whether it is the selected one. */
data class ShortcutColor(@ColorRes val colorResource: Int, val selected: Boolean)
