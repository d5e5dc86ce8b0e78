/*
 * Provides one SDKInteractor and one SDKInteractorNew per component, both built on the injected
 * DeviceInfoRepository. With @Singleton, the first request builds each object and later injections
 * reuse it.
 */
package com.dratabex.core.di

import android.content.Context

import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.util.SDKInteractor
import com.dratabex.core.util.SDKInteractorNew

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object SDKInteractorModule {

    @Provides
    @Singleton
    fun provideSDKInteratorInstance(@ApplicationContext context: Context, deviceInfoRepository: DeviceInfoRepository): SDKInteractor {
        return SDKInteractor(context, deviceInfoRepository)
    }

    /**
     * SDKInteractorNew is built from the repository alone, while SDKInteractor also takes the
     * application context.
     */
    @Provides
    @Singleton
    fun provideSDKInteratorNewInstance(@ApplicationContext context: Context, deviceInfoRepository: DeviceInfoRepository): SDKInteractorNew {
        return SDKInteractorNew(deviceInfoRepository)
    }
}
