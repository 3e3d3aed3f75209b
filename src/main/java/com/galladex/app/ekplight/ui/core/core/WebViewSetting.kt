package com.galladex.app.ekplight.ui.core.core

import android.annotation.SuppressLint
import android.webkit.WebView

/** What the portal pages need: JavaScript, DOM storage (the token is kept there), file uploads. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initSetting() {
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        allowFileAccess = true
        useWideViewPort = true
        loadWithOverviewMode = true
    }
}
