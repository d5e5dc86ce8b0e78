/*
 * Builds the AppToAppService API client from the Retrofit qualified "AppToAppLink", so its calls
 * use that Retrofit's base URL and converter.
 */
package com.dratabex.core.di

import com.dratabex.core.service.AppToAppService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object AppToAppLinkModule {

    @Provides
    fun provideAppToAppService(@Named("AppToAppLink") retrofit: Retrofit): AppToAppService {
        return retrofit.create(AppToAppService::class.java)
    }

}
