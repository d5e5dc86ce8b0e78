package com.dratabex.noma.ui.experiences.trigger

/**
 * Kept to 23 characters, the tag length older Android log calls accept.
 */
private const val TAG = "ExperienceTriggerFragme"
