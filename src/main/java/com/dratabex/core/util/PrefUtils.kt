package com.dratabex.core.util

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/*
* Class which is used to interact with sharedPreference
* */
@Singleton
class PrefUtils @Inject constructor(
    @ApplicationContext
    context: Context,
) {
    /**
     * All properties below read and write this one private file. Changing PREFS_FILENAME points at
     * a new, empty file, so values already saved on a device would no longer be found.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFS_FILENAME,
        Context.MODE_PRIVATE
    )

    companion object {

        // Holds the instance made by init. It is separate from the one Hilt injects, but both open
        // the same file, so they see the same values.
        private var prefsInstance: PrefUtils? = null

        // The first call decides the context. Later calls return the stored instance and ignore
        // the context they pass.
        fun init(context: Context): PrefUtils {
            if (prefsInstance == null) {
                prefsInstance = PrefUtils(context)
            }
            // Non-null here, because the branch above assigns it when empty.
            return prefsInstance!!
        }

        // Shared pref file name
        const val PREFS_FILENAME = "com.candiantire.android.prefs"

        // These strings are the keys stored on disk. Changing one leaves the old value behind, and
        // reads then return the default. String getters here return an empty string, not null,
        // when a key is absent. Setting null removes the key.
        const val REGISTRATION_TOKEN = "registration_token"
        const val RECENT_COLOR = "recent_color"

        // Read as 0 when absent. Setters use apply, so a new value is seen at once in memory and
        // written to disk later.
        const val NUMBER_OF_TIMES_APP_OPENED = "app_opened_times"
        // The mixed case is part of the key, and keys match exactly.
        const val SAVED_DATE_TIME = "saved_Date_Time"

        const val SAVED_DATE_TIME_FOR_REMIND_LATER = "saved_date_time_for_remind_later"
        const val SAVED_DATE_TIME_FOR_OUTSIDE_CLICK = "saved_date_time_for_outside_click"

        const val NUMBER_OF_TIMES_CLICKS_FOR_REMIND_LATER =
            "number_of_times_clicks_for_remind_later"
        const val NUMBER_OF_TIMES_CLICKS_FOR_OUTSIDE_CLICK =
            "number_of_times_clicks_for_outside_click"

        // This key holds a String, not a Boolean. Reading it with getBoolean would throw
        // ClassCastException.
        const val NEVER_SHOWING_RATE_APP_POP_UP = "never_showing_pop_up"

        const val SAVED_DATE_TIME_FOR_HIGH_RATING_REMIND_LATER =
            "saved_date_time_for_high_rating_remind_later"
        const val SAVED_DATE_TIME_FOR_HIGH_RATING_OUTSIDE_CLICK =
            "saved_date_time_for_high_rating_outside_click"

        const val IS_FROM_HIGH_RATING_POP_UP = "is_from_high_rating_pop_up"

        // Unlike the other flags, this one reads as true until something is stored.
        const val IS_SINGLE_OCCURRENCE_RATING_POP_UP = "is_single_occurrence_rating_pop_up"

        const val IS_ALREADY_VISIBLE_LONG_PRESS_FEATURE_POP_UP =
            "is_already_visible_long_press_feature_pop_up"
        const val COACH_MARKS_ON_CREATE_EXPERIENCE_SCREEN = "coach_marks_on_create_experience_screen"


    }

    /* Update and fetch the latest registration token */
    var registrationToken: String?
        get() = preferences.getString(REGISTRATION_TOKEN, "")
        set(token) = preferences.edit().putString(REGISTRATION_TOKEN, token).apply()

    /* Update and fetch the recent colors */
    var recentColors: String?
        get() = preferences.getString(RECENT_COLOR, "")
        set(colors) = preferences.edit().putString(RECENT_COLOR, colors).apply()


    /* Update and fetch app opened times */
    var appOpenedTimes: Int
        get() = preferences.getInt(NUMBER_OF_TIMES_APP_OPENED, 0)
        set(times) = preferences.edit().putInt(NUMBER_OF_TIMES_APP_OPENED, times).apply()


    /* Update and fetch the saved date and time */
    var savedDateAndTime: String?
        get() = preferences.getString(SAVED_DATE_TIME, "")
        set(savedDateAndTime) = preferences.edit()
            .putString(SAVED_DATE_TIME, savedDateAndTime).apply()

    /* Update and fetch the saved date and time */
    var savedDateAndTimeForRemindLater: String?
        get() = preferences.getString(SAVED_DATE_TIME_FOR_REMIND_LATER, "")
        set(savedDateAndTime) = preferences.edit()
            .putString(SAVED_DATE_TIME_FOR_REMIND_LATER, savedDateAndTime).apply()

    /* Update and fetch the saved date and time */
    var savedDateAndTimeForOutsideClick: String?
        get() = preferences.getString(SAVED_DATE_TIME_FOR_OUTSIDE_CLICK, "")
        set(savedDateAndTime) = preferences.edit()
            .putString(SAVED_DATE_TIME_FOR_OUTSIDE_CLICK, savedDateAndTime).apply()


    /* Update and fetch number of times clicks happen for remind later in rate app dialog */
    var numberOfTimesClicksForRemindLater: Int
        get() = preferences.getInt(NUMBER_OF_TIMES_CLICKS_FOR_REMIND_LATER, 0)
        set(times) = preferences.edit()
            .putInt(NUMBER_OF_TIMES_CLICKS_FOR_REMIND_LATER, times).apply()

    /* Update and fetch number of times clicks for outside click in rate app dialog */
    var numberOfTimesClicksForOutsideClick: Int
        get() = preferences.getInt(NUMBER_OF_TIMES_CLICKS_FOR_OUTSIDE_CLICK, 0)
        set(times) = preferences.edit()
            .putInt(NUMBER_OF_TIMES_CLICKS_FOR_OUTSIDE_CLICK, times).apply()

    /* Update and fetch whether the rate app pop up should never be shown */
    var neverShowingPopUp: String?
        get() = preferences.getString(NEVER_SHOWING_RATE_APP_POP_UP, "")
        set(shouldNeverShowPopUp) = preferences.edit()
            .putString(NEVER_SHOWING_RATE_APP_POP_UP, shouldNeverShowPopUp).apply()


    /* Update and fetch the saved date and time */
    var savedDateAndTimeForHighRatingRemindLater: String?
        get() = preferences.getString(SAVED_DATE_TIME_FOR_HIGH_RATING_REMIND_LATER, "")
        set(savedDateAndTime) = preferences.edit()
            .putString(SAVED_DATE_TIME_FOR_HIGH_RATING_REMIND_LATER, savedDateAndTime).apply()


    /* Update and fetch the saved date and time */
    var savedDateAndTimeForHighRatingOutsideClick: String?
        get() = preferences.getString(SAVED_DATE_TIME_FOR_HIGH_RATING_OUTSIDE_CLICK, "")
        set(savedDateAndTime) = preferences.edit()
            .putString(SAVED_DATE_TIME_FOR_HIGH_RATING_OUTSIDE_CLICK, savedDateAndTime).apply()



    /* Update and fetch whether its from high rating pop up or not */
    var isFromHighRatingPopUp: Boolean
        get() = preferences.getBoolean(IS_FROM_HIGH_RATING_POP_UP, false)
        set(isHighRatingPopUp) = preferences.edit()
            .putBoolean(IS_FROM_HIGH_RATING_POP_UP,
                isHighRatingPopUp).apply()



    /* Update and fetch whether its single occurrence or not */
    var isSingleOccurrenceRatingPopUp: Boolean
        get() = preferences.getBoolean(
            IS_SINGLE_OCCURRENCE_RATING_POP_UP, true)
        set(isSingleOccurrenceRating) = preferences.edit()
            .putBoolean(IS_SINGLE_OCCURRENCE_RATING_POP_UP,
                isSingleOccurrenceRating).apply()


    /* Whether the coach marks of the create experience screen were shown */
    fun isFlagForCoachMarksOnCreateExperienceScreen() =
        preferences.getBoolean(COACH_MARKS_ON_CREATE_EXPERIENCE_SCREEN, false)

    /* Update and fetch whether already displayed the long press pop up or not */
    var isAlreadyVisibleLongPressFeaturePopUp: Boolean
        get() = preferences.getBoolean(
            IS_ALREADY_VISIBLE_LONG_PRESS_FEATURE_POP_UP, false)
        set(isAlreadyVisible) = preferences.edit()
            .putBoolean(IS_ALREADY_VISIBLE_LONG_PRESS_FEATURE_POP_UP,
                isAlreadyVisible).apply()



}
