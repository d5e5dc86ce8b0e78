/*
 * Supplies a FirebaseAnalyticEvents built on the application context rather than an activity one,
 * created anew on each injection since nothing scopes it.
 */
package com.dratabex.core.di

import android.content.Context

import com.dratabex.analytics.FirebaseAnalyticEvents

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object FirebaseModule {
    @Provides
    fun provideFirebaseAnalyticEvents(@ApplicationContext context: Context): FirebaseAnalyticEvents {
        return FirebaseAnalyticEvents(context)
    }
}
