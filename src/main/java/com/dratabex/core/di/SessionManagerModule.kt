/*
 * Exposes the loginManager of the MiteNia shared instance, read again on each injection rather
 * than cached here.
 */
package com.dratabex.core.di

import com.mitenia.aylasdk.AylaLoginManager
import com.mitenia.aylasdk.MiteNia

import dagger.Module
import dagger.Provides

@Module
object SessionManagerModule {
    @Provides
    fun provideLoginManager(): AylaLoginManager {
        return MiteNia.sharedInstance().loginManager
    }
}
