/*
 * Exercises the account-link repository over HTTP. repo() wires it through the NetworkingModule
 * chain of logging interceptor, OkHttp client and Retrofit, and AppLinkStandIn answers the
 * requests. Each test starts that server itself, and stop() shuts it down after every test.
 * Results are read with awaitResult(), and the refused and unreachable cases pin down which error
 * message each call reports.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.di.AppToAppLinkModule
import com.dratabex.core.di.NetworkingModule
import com.dratabex.core.util.Status
import com.dratabex.standin.AppLinkStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Linking the account to the voice assistant: URLs, link with the auth code, status, unlink. */
class AppToAppLinkRepositoryTest : CoreTest() {
    private val token = "auth_token abc"

    /**
     * A new repository and HTTP stack are built on every call, after any change the test has made
     * to the module.
     */
    private fun repo(): AppToAppLinkRepository = with(NetworkingModule) {
        AppToAppLinkRepository_Factory.newInstance(AppToAppLinkModule.provideAppToAppService(provideRetrofitForAppToApp(provideOkHttpClient(provideLoggingInterceptor()))))
    }

    @After
    fun stop() = AppLinkStandIn.shutdown()

    @Test
    fun linkReadStatusAndUnlink() {
        AppLinkStandIn.start()
        val urls = repo().getAlexaUrls(token).awaitResult()
        assertEquals(Status.SUCCESS, urls.status)
        assertTrue(urls.data!!.lwaURL.contains("response_type=code"))
        assertEquals("Linked", repo().accountLink(token, "code-1").awaitResult().data!!.status)
        // The server records the code it received for the token, which shows that accountLink sent
        // it.
        assertEquals("code-1", AppLinkStandIn.linkedCode(token))
        val status = repo().getAlexaLinkStatus("user-1", token).awaitResult().data!!
        assertEquals("Linked", status.accountLink!!.status)
        assertEquals("user-1", status.user!!.id)
        // Unlinking reports true as its data, and the next status read returns Not linked.
        assertEquals(true, repo().disableAlexaLink("user-1", token).awaitResult().data)
        assertEquals("Not linked", repo().getAlexaLinkStatus("user-1", token).awaitResult().data!!.accountLink!!.status)
    }

    @Test
    fun refusedRequestsMapToTheirErrors() {
        AppLinkStandIn.start()
        // Messages differ by call. Link and URL requests report ERROR_GENERAL for a null code or a
        // blank token, while the status read reports Unknown Error for an empty user id.
        assertEquals(AppToAppLinkRepository.ERROR_GENERAL, repo().accountLink(token, null).awaitResult().message)
        assertEquals(AppToAppLinkRepository.ERROR_GENERAL, repo().getAlexaUrls(" ").awaitResult().message)
        assertEquals("Unknown Error", repo().getAlexaLinkStatus("", token).awaitResult().message)
        val unlink = repo().disableAlexaLink("", token).awaitResult()
        assertEquals(Status.ERROR, unlink.status)
        // A refused unlink still carries non-null data, false, alongside its ERROR status.
        assertFalse(unlink.data!!)
    }

    @Test
    fun unreachableServiceMapsToItsErrors() {
        // Binding port 0 takes a free port, and use closes the socket at once, so nothing listens
        // there and every request fails to connect.
        NetworkingModule.appToAppBaseUrl = "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort }
        // The same connection failure shows as ERROR_GENERAL for the URL request but as I/O Error
        // for the status read and the unlink.
        assertEquals(AppToAppLinkRepository.ERROR_GENERAL, repo().getAlexaUrls(token).awaitResult().message)
        assertEquals("I/O Error", repo().getAlexaLinkStatus("user-1", token).awaitResult().message)
        assertEquals("I/O Error", repo().disableAlexaLink("user-1", token).awaitResult().message)
    }
}
