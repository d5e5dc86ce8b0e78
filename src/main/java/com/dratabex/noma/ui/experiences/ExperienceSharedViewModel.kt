package com.dratabex.noma.ui.experiences

/**
 * Kept to 23 characters, the log tag length limit on older Android releases.
 */
private const val TAG = "ExperienceSharedViewMod"
