/*
 * Shows a web page in a bottom sheet dialog, with the address and title taken from the fragment
 * arguments. Once the view exists, one coroutine loads locally stored services into a state flow.
 * A second coroutine fetches an access token and an EKP object on the IO dispatcher and waits for
 * the first to finish. It then switches to the main thread to give the WebView its client, enable
 * cookies and load the page. Pull-to-refresh reloads the page.
 */
package com.galladex.app.ekplight.ui.webviews.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.databinding.DefaultWebViewBottomSheetBinding
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.ui.core.EKPWebViewClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import javax.inject.Inject

@AndroidEntryPoint
class DefaultWebViewBottomSheet : Hilt_DefaultWebViewBottomSheet() {
    override fun getTheme() = R.style.ListBottomSheetDialog
    val binding by viewBinding { fragment: Fragment ->
        DefaultWebViewBottomSheetBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var getEKPObjectUseCase: GetEKPObjectUseCase

    @Inject
    lateinit var tokenRepository: KeycloakRepository

    @Inject
    lateinit var serviceRepositoryImpl: ServicesRepositoryImpl

    /**
     * Arguments are captured in onCreate so onViewCreated can read the address and title.
     */
    private var bundleData: Bundle? = null
    /**
     * Starts empty. It holds the loaded list only after the job from getLocalServices completes.
     */
    private val _services = MutableStateFlow<List<ServiceData>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundleData = arguments
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opening expanded and skipping the collapsed state means dragging the sheet down
            // dismisses it instead of leaving it half open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.default_web_view_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val servicesLoaded = getLocalServices()

        val defaultURL = "https://www.google.com/"
        // The default covers a missing key, and the elvis covers a null bundle.
        val url = bundleData?.getString("Key navigate address", defaultURL) ?: defaultURL
        with(binding) {
            val name = bundleData?.getString("Key navigate name") ?: url.substringAfter("https://")

            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            toolbar.title = name
            swipeUpdateWeb.setOnRefreshListener { webView.reload() }
            lifecycleScope.launch(Dispatchers.IO) {
                val token = tokenRepository.getAccessToken()?.accessToken ?: ""
                // Both fetches run on IO. The join that follows guarantees the client below
                // receives the loaded list, not the initial empty one.
                val ekpObject = getEKPObjectUseCase()
                // The client takes the services once they are loaded.
                servicesLoaded.join()
                // WebView settings and loading must happen on the main thread.
                withContext(Dispatchers.Main) {
                    webView.settings.javaScriptEnabled = true
                    // The last lambda clears the pull-to-refresh spinner whenever the client
                    // invokes it.
                    webView.webViewClient =
                        EKPWebViewClient(requireContext(), token, ekpObject, _services.value, {}, {swipeUpdateWeb.isRefreshing = false})
                    // Cookies are enabled before loadUrl so the first request already accepts
                    // them, including third-party ones for this WebView.
                    setCookies(webView)
                    webView.loadUrl(url)
                }
            }
        }
    }

    /**
     * The launched Job is returned so onViewCreated can join it before building the client.
     */
    private fun getLocalServices() =
        lifecycleScope.launch(Dispatchers.Main) {
            _services.value = serviceRepositoryImpl.getLocalServices()
        }

    private fun setCookies(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    override fun onDestroyView() {
        // Drops the WebView's chrome client before the view hierarchy is destroyed.
        binding.webView.webChromeClient = null
        super.onDestroyView()
    }
}
