/*
 * Shows one web address in a WebView, taking the address and title from the fragment arguments.
 * onViewCreated sets up the top bar and loads the profile avatar on the IO dispatcher. It then
 * fetches the access token and EKP object, and switches to the main thread to attach an
 * EKPWebViewClient and load the page. File uploads requested by the page go through a system
 * content picker, whose result is handed back to the stored page callback. Touch direction, back
 * presses and pull-to-refresh are routed to the activity or the WebView, and the back callback is
 * removed in onDestroyView.
 */
package com.galladex.app.ekplight.ui.webviews

import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.databinding.WebServiceOneBinding
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository
import com.galladex.app.ekplight.ui.core.EKPWebViewClient
import com.galladex.app.ekplight.ui.core.core.initSetting
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FragmentFixedWebView: Hilt_FragmentFixedWebView<WebServiceOneBinding>() {

    @Inject lateinit var getEKPObjectUseCase: GetEKPObjectUseCase
    @Inject lateinit var tokenRepository: KeycloakRepository
    @Inject lateinit var profileRepository: ProfileRepository

    /**
     * Holds the arguments copied in onCreate; onViewCreated reads the address and title from it.
     */
    var bundleData: Bundle? = null

    private var mNavigationService: CoordinatedNavigationServices? = null

    private var callbackPressed : OnBackPressedCallback? = null
    /**
     * The launcher is created in a property initializer, before the fragment starts, which the
     * Activity Result API requires. A non-empty selection goes to the pending page callback. An
     * empty or cancelled selection answers with null, so the page's chooser is always released,
     * and the callback is cleared either way.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            // Callback is invoked after the user selects files
            if (!uris.isNullOrEmpty() && uploadMessage != null) {
                uploadMessage?.onReceiveValue(uris.toTypedArray())
                uploadMessage = null
            } else {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
        }
    /**
     * Non-null only between onShowFileChooser and the picker result or a launch failure.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundleData = this.arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default address is used both when there are no arguments and when the key is
        // missing.
        val urlSite: String = bundleData?.getString("Key navigate address", "https://www.google.com/") ?: "https://www.google.com/"

        mNavigationService = (requireActivity() as MainActivity).navigateService
        mNavigationService?.let { binding.topBar.initView(it) }
        binding.topBar.updateTitle(bundleData?.getString("Key navigate name") ?: urlSite.substringAfter("https://"))
        // The top bar is only touched after switching back to Main, and nothing changes when no
        // profile is returned.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = profileRepository.getProfileData()
            withContext(Dispatchers.Main) {
                data?.let {
                    binding.topBar.updateProfileIcon(it.avatar)
                }
            }
        }
        binding.webViewOne.initSetting()
        binding.webViewOne.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadMessage = null
                uploadMessage = filePathCallback
                try {
                    val accepted = fileChooserParams?.acceptTypes?.joinToString() ?: ""
                    val mime = when {
                        accepted.contains(".doc") -> "application/*" // docs
                        accepted.contains("image") -> "image/*"
                        accepted.contains("video") -> "video/*"
                        accepted.contains("audio") -> "audio/*"
                        else -> "*/*"
                    }
                    activityResultLauncher.launch(mime)
                }
                catch (e: Exception) {
                    // No picker could start: the page's chooser is answered with null.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                // Returning true tells the WebView that this code will answer the callback.
                return true
            }
        }
        // The client is built only after the token and EKP object arrive, and loadUrl follows it,
        // so the first page already has this client attached. A missing token is passed on as an
        // empty string.
        lifecycleScope.launch(Dispatchers.IO) {
            val accessToken = tokenRepository.getAccessToken()
            val token: String = accessToken?.accessToken ?: ""
            val ekpObject = getEKPObjectUseCase()
            withContext(Dispatchers.Main) {
                val context = requireContext()
                val ekpWebViewClient = EKPWebViewClient(
                    context = context,
                    token = token,
                    ekpObject = ekpObject,
                    innerRouteData = { (requireActivity() as MainActivity).navigateService?.navigateByDefault(it) },
                    onPageFinish = {
                        binding.swipeUpdateWeb.isRefreshing = false
                    },
                )
                binding.webViewOne.webViewClient = ekpWebViewClient
                binding.webViewOne.loadUrl(urlSite)
            }
        }
        // Shared by the DOWN and UP events of one gesture. An upward swipe, e.g. from y 600 to
        // 200, passes true and collapses the bar.
        var startPosY = 0
        binding.webViewOne.setOnTouchListener { v, event ->
            when(event?.action) {
                MotionEvent.ACTION_DOWN -> startPosY = event.y.toInt()
                MotionEvent.ACTION_UP -> {
                    (requireActivity() as MainActivity).provideCollapsedBar(startPosY > event.y.toInt())
                    startPosY = 0
                }
            }
            // Returning false leaves the event to the WebView, so scrolling and taps still work.
            false
        }
        // Back first walks the WebView history and only goes to the menu when there is no page
        // left.
        callbackPressed = (requireActivity() as MainActivity).onBackPressedDispatcher.addCallback(onBackPressed = {
            if (binding.webViewOne.canGoBack()) {
                binding.webViewOne.goBack()
            } else {
                mNavigationService?.navigateToMenu()
            }
        })
        // Pull-to-refresh is switched off for any address containing either substring.
        if (urlSite.contains("cal.corp.example") || urlSite.contains("contacts")){
            binding.swipeUpdateWeb.apply {
                isRefreshing = false
                isEnabled = false
            }

        }
        binding.swipeUpdateWeb.setOnRefreshListener {
            binding.webViewOne.reload()
            // The spinner is hidden right away. onPageFinish clears it as well.
            binding.swipeUpdateWeb.isRefreshing = false
        }
    }
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).provideCollapsedBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback was added to the activity's dispatcher without a lifecycle owner, so it
        // must be removed here or it would outlive this view.
        callbackPressed?.remove()
        mNavigationService = null
    }
}
