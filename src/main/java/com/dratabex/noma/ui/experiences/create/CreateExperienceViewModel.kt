package com.dratabex.noma.ui.experiences.create

/**
 * 23 characters long, within the tag length limit older Android versions enforce.
 */
private const val TAG = "CreateExperienceViewMod"
