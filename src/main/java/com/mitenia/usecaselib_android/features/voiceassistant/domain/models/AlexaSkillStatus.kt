/*
 * Groups the account link, skill, user and overall status string together.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

data class AlexaSkillStatus(
    val accountLink: AccountLink,
    val skill: Skill,
    val status: String,
    val user: User
)
