/*
 * Checks the authorization interceptor that the wired OkHttp clients share. It must attach the
 * stored access token and, once that token expires, refresh it with a single refresh grant even
 * when two requests arrive together. The test signs in through the repository and wraps the common
 * client with an extra interceptor. That interceptor records each Authorization header and answers
 * 200 itself, so no request leaves the process. The interceptor sees token changes only some time
 * after the store is written, so each step polls before acting.
 */
package com.galladex.app.ekplight.data.keycloak

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.datastore.KeycloakDatastoreImpl
import java.util.Collections
import java.util.concurrent.CyclicBarrier
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KeycloakStub

@RunWith(RobolectricTestRunner::class)
class KeycloakRepositoryImplTest {

    private val wiring = Wiring()
    private val anna = KeycloakStub.user("anna.petrova@corp.example")

    /**
     * Polls every 20 ms for up to 10 seconds and fails with the given label on timeout. It is used
     * wherever the store or the interceptor updates on another thread.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun interceptorSendsTokenAndRefreshesAnExpiredOneOnce() {
        val repository = wiring.keycloakRepositoryImpl()
        runBlocking { repository.login(anna.email, anna.password) }
        val signedIn = runBlocking { repository.getAccessToken()!! }
        val sent = Collections.synchronizedList(mutableListOf<String?>())
        // newBuilder copies the common client's interceptors and addInterceptor appends after
        // them, so this one sees the header they set and answers in place of the network.
        val client = wiring.commonClient.newBuilder().addInterceptor { chain ->
            sent += chain.request().header("Authorization")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        fun call() = client.newCall(Request.Builder().url("https://api.corp-portal.example/ping").build()).execute().close()

        waitFor("token in interceptor") { wiring.interceptor.isAccessTokenValid() }
        call()
        assertEquals("Bearer ${signedIn.accessToken}", sent.last())

        // The access token runs out while the refresh token is still valid.
        KeycloakDatastoreImpl(wiring.dataStore).set(signedIn.copy(expiresIn = System.currentTimeMillis() - 1))
        waitFor("expired token in interceptor") { !wiring.interceptor.isAccessTokenValid() }
        // Reads the stub's running count of refresh grants, so the test checks a rise of exactly
        // one rather than an absolute number.
        val grants = KeycloakStub.REFRESH_GRANTS.get()
        // Two requests at once: one refreshes, and both go out with the refreshed token.
        sent.clear()
        // The barrier releases both threads together so their calls overlap inside the
        // interceptor. Each join waits at most 10 seconds.
        val start = CyclicBarrier(2)
        val requests = List(2) { Thread { start.await(); call() }.apply { start() } }
        requests.forEach { it.join(10_000) }
        waitFor("refreshed token stored") { runBlocking { repository.getAccessToken()!!.expiresIn > System.currentTimeMillis() } }
        call()

        assertEquals(grants + 1, KeycloakStub.REFRESH_GRANTS.get())
        val refreshed = runBlocking { repository.getAccessToken()!! }
        assertTrue(refreshed.accessToken != signedIn.accessToken)
        // Three headers: the two overlapping calls plus the one after the refresh was stored. All
        // three carry the new token, so neither overlapping call went out with the expired one.
        assertEquals(List(3) { "Bearer ${refreshed.accessToken}" }, sent.toList())
    }
}
