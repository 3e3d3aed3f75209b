/*
 * Checks how EKPWebViewClient chooses between loading a link in its own WebView and handing it on.
 * A false result from shouldOverrideUrlLoading keeps the link in place. A true result means the
 * address was passed to the innerRouteData callback, which appends it to routed. The finished
 * counter records onPageFinish calls.
 */
package com.galladex.app.ekplight.ui.core

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tapped main-frame GET of [url], as the WebView hands it to its client. */
internal fun request(url: String) = object : WebResourceRequest {
    // Only the address varies between calls; the other fields describe a plain user tap on a
    // main-frame GET.
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

@RunWith(RobolectricTestRunner::class)
class EKPWebViewClientTest {

    @Test
    fun portalLinksLoadInPlaceForeignOnesAreRoutedAndFinishIsReported() {
        val routed = mutableListOf<String>()
        var finished = 0
        // The calendar service supplies one known host, and the JSON string passed to the client
        // names one more linked host.
        val calendar = ServiceData(2, "Calendar", "https://calendar.corp-portal.example/", "", null, "#1E88E5", false)
        val client = EKPWebViewClient(
            RuntimeEnvironment.getApplication(), "token-1",
            """[{"name":"Wiki","link":"https://wiki.corp-portal.example/start"}]""",
            listOf(calendar), innerRouteData = { routed += it }, onPageFinish = { finished++ }
        )
        val view = WebView(RuntimeEnvironment.getApplication())
        // Loading a page first gives the view a current address, whose host counts as the page's
        // own host.
        view.loadUrl("https://mail.corp-portal.example/inbox")

        // The page's own host, a service's host (and its subdomains), a host the EKP object links to.
        for (url in listOf(
            "https://mail.corp-portal.example/inbox/2", "https://calendar.corp-portal.example/day",
            "https://team.calendar.corp-portal.example/", "https://wiki.corp-portal.example/page"
        )) assertFalse(url, client.shouldOverrideUrlLoading(view, request(url)))
        assertEquals(emptyList<String>(), routed)

        // A host that matches none of the known hosts is routed: the call returns true, and the
        // full address, query included, reaches the callback.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://sso.other.example/auth?x=1")))
        assertEquals(listOf("https://sso.other.example/auth?x=1"), routed)

        client.onPageFinished(view, "https://mail.corp-portal.example/inbox")
        assertEquals(1, finished)
    }
}
