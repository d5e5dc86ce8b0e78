package com.dratabex.noma.account

import com.dratabex.noma.AppContainer
import com.dratabex.noma.AppModule
import com.dratabex.noma.NomaApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** MainActivity starts the use-case library (AppModule.initializeUseCase) from ctc.json. */
class UseCaseLibraryJobsTest : AccountJobs() {
    @After
    fun ioBack() = RxJavaPlugins.reset()

    @Test
    fun startingTheAppLoadsCtcConfigAndRegistersTheAuthenticationModule() {
        // The library starts on the io scheduler; here it runs in line so the test sees its end.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        startApp()
        val module = (AppContainer.application as NomaApplication).appModule
        assertEquals("NomaSession", module.getSessionName())
        assertEquals("authentication_router_hft-1.0", AppModule.getTag("authentication", "router"))
        assertNotNull(module.getAuthModule()!!.getAuthenticationPresenter())
        assertNotNull(module.ftUsecaseLibraryModule.authenticationModule.usecase)
    }
}
