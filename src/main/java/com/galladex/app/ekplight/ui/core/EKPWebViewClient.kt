package com.galladex.app.ekplight.ui.core

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.google.gson.JsonParser
import org.json.JSONObject

/**
 * The client of every portal page. Each finished page gets the access token and the EKP object
 * (the JSON array of the user's services) in its localStorage under "token" and "ekpObject".
 * A link to the page's own host or to a service's host (or a subdomain of one) loads in place;
 * any other link goes to [innerRouteData] instead.
 */
class EKPWebViewClient(
    private val context: Context,
    private val token: String,
    private val ekpObject: String,
    services: List<ServiceData> = emptyList(),
    private val innerRouteData: (String) -> Unit,
    private val onPageFinish: () -> Unit,
) : WebViewClient() {

    /** Hosts of the services: those given and those the EKP object links to. */
    private val portalHosts: Set<String> = (services.map { it.linkTo } + linksOf(ekpObject))
        .mapNotNull { hostOf(it) }.toSet()

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val host = request.url.host?.lowercase()
        val known = portalHosts + listOfNotNull(view.url?.let { hostOf(it) })
        if (host != null && known.any { host == it || host.endsWith(".$it") }) return false
        innerRouteData(url)
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.evaluateJavascript(
            "localStorage.setItem('token', ${JSONObject.quote(token)});" +
                "localStorage.setItem('ekpObject', ${JSONObject.quote(ekpObject)});",
            null
        )
        onPageFinish()
    }

    private fun hostOf(link: String): String? = Uri.parse(link).host?.lowercase()?.takeIf { it.isNotEmpty() }

    /** The "link" of each entry; an object that is not such an array gives none. */
    private fun linksOf(ekpObject: String): List<String> = try {
        JsonParser.parseString(ekpObject).asJsonArray.mapNotNull { entry ->
            entry.asJsonObject.get("link")?.takeIf { it.isJsonPrimitive }?.asString
        }
    } catch (e: Exception) {
        emptyList()
    }
}
