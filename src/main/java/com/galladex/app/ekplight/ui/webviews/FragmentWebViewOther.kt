/*
 * Shows a web address inside a WebView with a top bar, pull-to-refresh, file upload and back
 * navigation. onCreate keeps the fragment arguments, and onViewCreated reads the address and title
 * from them. It then starts two background jobs: one fetches the profile avatar, and the other
 * fetches a token and an object before it installs EKPWebViewClient and loads the page on the main
 * thread. The uploadMessage field carries one pending file callback from onShowFileChooser to the
 * result of activityResultLauncher. The back callback added in onViewCreated is removed in
 * onDestroyView.
 */
package com.galladex.app.ekplight.ui.webviews

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.databinding.WebServiceOtherBinding
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository
import com.galladex.app.ekplight.ui.core.EKPWebViewClient
import com.galladex.app.ekplight.ui.core.core.initSetting
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FragmentWebViewOther :
    Hilt_FragmentWebViewOther<WebServiceOtherBinding>() {

    /**
     * This is kept so that onDestroyView can remove the callback from the activity's dispatcher
     * when the view goes away.
     */
    private var callbackPressed: OnBackPressedCallback? = null
    /**
     * Set by onShowFileChooser. It is answered and cleared either by the launcher result or by the
     * catch block.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var tokenRepository: KeycloakRepository

    @Inject
    lateinit var getEKPObjectUseCase: GetEKPObjectUseCase

    var bundleData: Bundle? = null

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the fragment is created.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris: List<Uri>? ->
        if (!uris.isNullOrEmpty() && uploadMessage != null) {
            // The selected URIs are returned to the page as the array the WebView expects.
            uploadMessage?.onReceiveValue(uris.toTypedArray())
            uploadMessage = null
        } else {
            // An empty or cancelled selection is reported as null, so the page's file input is not
            // left waiting for an answer.
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept here and read later by onViewCreated.
        bundleData = arguments
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle and a missing key both fall back to the same literal address.
        val navigateAddress = bundleData?.getString("Key navigate address", "https://www.google.com/")
            ?: "https://www.google.com/"

        (requireActivity() as MainActivity).navigateService?.let {
            binding.topBar.initView(it)
        }

        binding.topBar.updateTitle(
            bundleData?.getString("Key navigate name") ?: navigateAddress.substringAfter("https://")
        )

        binding.webViewOther.initSetting()

        binding.webViewOther.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadMessage = null
                // The launcher result uses this stored callback to deliver the picked files.
                uploadMessage = filePathCallback
                try {
                    val acceptTypes = fileChooserParams?.acceptTypes?.joinToString() ?: ""
                    val mimeType = when {
                        acceptTypes.contains(".doc") -> "application/*"
                        acceptTypes.contains("image") -> "image/*"
                        acceptTypes.contains("video") -> "video/*"
                        acceptTypes.contains("audio") -> "audio/*"
                        else -> "*/*"
                    }
                    activityResultLauncher.launch(mimeType)
                } catch (e: Exception) {
                    // If the picker fails to launch, the page receives null instead of hanging.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                // Returning true tells the WebView that the app handles the chooser itself.
                return true
            }
        }

        // Загрузка профиля
        lifecycleScope.launch(Dispatchers.IO) {
            // The profile is fetched on IO, and the avatar update switches to Main because it
            // touches views.
            val user = profileRepository.getProfileData()
            withContext(Dispatchers.Main) {
                user?.let { binding.topBar.updateProfileIcon(it.avatar) }
            }
        }

        // Загрузка WebView
        lifecycleScope.launch(Dispatchers.IO) {
            // A missing token is passed on to the client as an empty string.
            val token = tokenRepository.getAccessToken()?.accessToken ?: ""
            val ekpObject = getEKPObjectUseCase.invoke()

            // The client is created on the main thread after the token and ekpObject are fetched,
            // and only then is the URL loaded, so the first request already goes through this
            // client.
            withContext(Dispatchers.Main) {
                // innerRouteData hands URLs to the activity's navigation service. onPageFinish
                // stops the refresh spinner.
                binding.webViewOther.webViewClient = EKPWebViewClient(
                    requireContext(),
                    token,
                    ekpObject,
                    innerRouteData = { url ->
                        (requireActivity() as MainActivity).navigateService?.navigateByDefault(url)
                    },
                    onPageFinish = {
                        binding.swipeUpdateWeb.isRefreshing = false
                    }
                )

                // Cookies are enabled before loadUrl so that the first request can use them.
                binding.webViewOther.setCookies()
                binding.webViewOther.loadUrl(navigateAddress)
            }
        }

        // Кнопка назад
        callbackPressed = (requireActivity() as MainActivity).onBackPressedDispatcher.addCallback {
            // Back first walks the WebView history and only leaves the screen when that history is
            // empty.
            if (binding.webViewOther.canGoBack()) {
                binding.webViewOther.goBack()
            } else {
                (requireActivity() as MainActivity).navController?.navigateUp()
            }
        }

        // Управление баром при прокрутке
        var startPosY = 0
        // The touch position on press is compared with the position on release. Pressing at y=800
        // and releasing at y=500 gives true, which means the finger moved upward. Returning false
        // lets the WebView still scroll.
        binding.webViewOther.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startPosY = event.y.toInt()
                MotionEvent.ACTION_UP -> {
                    val scrollDirection = event.y.toInt() < startPosY
                    (requireActivity() as MainActivity).provideCollapsedBar(scrollDirection)
                    startPosY = 0
                }
            }
            false
        }

        // Отключаем свайп для некоторых страниц
        if (navigateAddress.contains("cal.corp.example") || navigateAddress.contains("contacts")) {
            // Swipe-to-refresh is turned off for addresses that match these substrings.
            binding.swipeUpdateWeb.isRefreshing = false
            binding.swipeUpdateWeb.isEnabled = false
        }

        // Обновление страницы по свайпу
        binding.swipeUpdateWeb.setOnRefreshListener {
            binding.webViewOther.reload()
            // The spinner is cleared at once here; the client's onPageFinish also clears it
            // when the page finishes.
            binding.swipeUpdateWeb.isRefreshing = false
        }
    }

    /**
     * Enables cookies in the process-wide manager and allows third-party cookies for this WebView.
     */
    fun WebView.setCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(this, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback stops later back presses from reaching a binding that has been
        // destroyed.
        callbackPressed?.remove()
    }
}
