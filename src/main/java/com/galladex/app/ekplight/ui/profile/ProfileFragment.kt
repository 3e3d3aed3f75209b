/*
 * Shows a profile web page inside a WebView. On view creation it sets up the WebView and routes
 * the page's file inputs to the system content picker. It then wires the top bar and starts a
 * background load that reads the access token, parses an id from it, fetches the object and the
 * profile link, and loads link plus id on the main thread. The page's pending file callback is
 * held in uploadMessage until the picker replies, and is then answered and cleared. While the
 * screen is resumed, back presses step through the WebView history first, and onPause removes that
 * handler and dismisses any snackbar.
 */
package com.galladex.app.ekplight.ui.profile

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.FragmentProfileBinding
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT
import com.galladex.app.ekplight.domain.settings.SettingRepository
import com.galladex.app.ekplight.domain.settings.SettingResult
import com.galladex.app.ekplight.ui.EventUI
import com.galladex.app.ekplight.ui.core.EKPWebViewClient
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import com.galladex.app.ekplight.ui.core.core.initSetting
import com.galladex.app.ekplight.ui.custom.layouts.ActionNavigate
import com.galladex.app.ekplight.ui.utils.showSnackBar
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    @Inject
    lateinit var getEKPObjectUseCase: GetEKPObjectUseCase

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var jwt: ParseJWT

    @Inject
    lateinit var tokenRepository: KeycloakRepository

    /**
     * Holds the page's pending file chooser callback. It is answered with the picked URIs or with
     * null, either in activityResultLauncher's result or when the launch throws, and is then reset
     * to null.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    private val viewModel: ProfileViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            webViewProfile.initSetting()

            webViewProfile.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    uploadMessage = null
                    uploadMessage = filePathCallback

                    try {
                        val extTypes = fileChooserParams?.acceptTypes?.joinToString() ?: ""

                        val launchedType = when {
                            DOC in extTypes -> TYPE_DOC
                            IMAGE in extTypes -> TYPE_IMAGE
                            VIDEO in extTypes -> TYPE_VIDEO
                            AUDIO in extTypes -> TYPE_AUDIO
                            else -> TYPE_ALL
                        }

                        // The chosen MIME string filters the GetMultipleContents picker, and the
                        // selected URIs come back through activityResultLauncher.
                        activityResultLauncher.launch(launchedType)
                    } catch (e: Exception) {
                        // No picker could start: the page's chooser is answered with null.
                        uploadMessage?.onReceiveValue(null)
                        uploadMessage = null
                    }

                    // Returning true tells the WebView that this client has taken the callback and
                    // will call onReceiveValue on it.
                    return true
                }

            }

            initTopBar()

            loadWithSettings()

            // The spinner is cleared right away. The onPageFinish hook passed to EKPWebViewClient
            // also clears it after a load.
            swipeUpdateWeb.setOnRefreshListener {
                swipeUpdateWeb.isRefreshing = false
                webViewProfile.reload()
            }
        }

    }

    /**
     * Kept so that onPause can dismiss whichever snackbar the settings error handling last showed.
     */
    private var localSnackBar: Snackbar? = null


    private fun initTopBar() {
        binding.topBar.initView {
            when (it) {
                ActionNavigate.LOGOUT -> {
                    viewModel.onEvent(EventUI.Logout)

                    // Waits on the view lifecycle for isLogout to become true, then leaves the
                    // profile destination, opens the menu and runs logoutCase on the activity's
                    // navigateService, if it is present.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.isLogout.filter { it }.collect {
                            with(requireActivity() as MainActivity) {
                                navigateService?.run {
                                    navigateUpFrom(R.id.profileFragment)
                                    navigateToMenu(true)

                                    logoutCase()
                                }
                            }
                        }
                    }
                }

                ActionNavigate.NAVIGATE_UP -> {
                    navigateOut()
                }

                else -> {}
            }
        }
    }

    private fun loadWithSettings(): Job {
        with(binding) {
            // The token, parse, object and settings calls run on Dispatchers.IO, and only the view
            // work below switches to Main. The coroutine is tied to the fragment's lifecycleScope,
            // not the view's.
            return lifecycleScope.launch(Dispatchers.IO) {
                var link = ""
                // A missing token becomes an empty string, which is still passed to jwt.parse and
                // to EKPWebViewClient.
                val token = tokenRepository.getAccessToken()?.accessToken ?: ""
                val id = jwt.parse(token)

                val ekpObject = getEKPObjectUseCase()

                val setting = settingRepository.getProfileLink()

                withContext(Dispatchers.Main) {
                    // A new client is installed on every load. Inner routes are handed to the
                    // activity's navigateService, and page completion stops the refresh indicator.
                    webViewProfile.webViewClient = EKPWebViewClient(
                        context = requireContext(),
                        token = token,
                        ekpObject = ekpObject,
                        innerRouteData = {
                            (requireActivity() as MainActivity).navigateService?.navigateByDefault(it)
                        },
                        onPageFinish = { swipeUpdateWeb.isRefreshing = false }
                    )
                    // Only the Error branch shows snackbars. A ResponseCodeException always shows
                    // one. Every other exception shows one only while checkCurrentDestination is
                    // true, and otherwise stores null.
                    when (setting) {
                        is SettingResult.Error -> {
                            when (setting.exception) {
                                is ResponseCodeException -> {
                                    localSnackBar = binding.root.showSnackBar(
                                        R.string.connect_error
                                    ) {}
                                }

                                is NetworkErrorException -> {
                                    localSnackBar = if (checkCurrentDestination())
                                        binding.root.showSnackBar(R.string.network_error) else null

                                }

                                is SocketTimeoutException -> {
                                    localSnackBar = if (checkCurrentDestination())
                                        binding.root.showSnackBar(R.string.server_timeout_error) else null

                                }

                                is ConnectException -> {
                                    localSnackBar = if (checkCurrentDestination())
                                        binding.root.showSnackBar(R.string.connect_error) else null
                                }

                                is UnknownHostException -> {
                                    localSnackBar = if (checkCurrentDestination())
                                        binding.root.showSnackBar(R.string.connect_error) else null
                                }

                                else -> {
                                    localSnackBar = if (checkCurrentDestination())
                                        binding.root.showSnackBar(R.string.network_error) else null
                                }

                            }
                        }

                        is SettingResult.SuccessLink -> {
                            // Only a successful result sets link. After an error it stays an empty
                            // string.
                            link = setting.link.url
                        }
                    }

                    // A blank link passes true to swipeUpdateWeb and false to textNotFound, and a
                    // non-blank link passes the reverse. The two views therefore switch according
                    // to whether a link was found.
                    swipeUpdateWeb.toGoneByCondition(link.isBlank())
                    textNotFound.toGoneByCondition(link.isNotBlank())

                    // The URL is the link followed directly by the parsed id. For example, link
                    // "p/" and id "42" load "p/42".
                    webViewProfile.loadUrl("$link$id")
                }
            }
        }
    }

    private var callbackPressed: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()

        // Registered again on each resume and removed in onPause, so this handler only takes back
        // presses while the fragment is resumed.
        callbackPressed =
            (requireActivity() as MainActivity).onBackPressedDispatcher.addCallback {
                if (binding.webViewProfile.canGoBack()) {
                    binding.webViewProfile.goBack()
                } else {
                    // With no history left, the fragment navigates up after a 100 ms delay.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(100)
                        navigateOut()
                    }
                }
            }
    }

    private fun navigateOut() {
        (requireActivity() as MainActivity).navigateService?.navigateUpFrom(
            R.id.profileFragment
        )
    }

    override fun onPause() {
        super.onPause()
        localSnackBar?.dismiss()
        callbackPressed?.remove()
    }

    /**
     * True only when the NavController's current destination is profileFragment. A null
     * destination gives false, which suppresses error snackbars once the user has navigated away.
     */
    private fun checkCurrentDestination() = with(findNavController()) {
        return@with this.currentDestination?.id == R.id.profileFragment
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment starts.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            // A returned list is passed on as an array, and an empty selection becomes an empty
            // array. Otherwise, or when no callback is pending, the page gets null. In both cases
            // the stored callback is cleared so it is not reused.
            if (it != null && uploadMessage != null) {
                uploadMessage!!.onReceiveValue(it.toTypedArray())
                uploadMessage = null
            } else {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
        }

    /**
     * DOC, IMAGE, VIDEO and AUDIO are substrings searched for in the page's accept types. The
     * TYPE_ values are the MIME filters handed to the content picker.
     */
    companion object {
        private const val DOC = ".doc"
        private const val IMAGE = "image"
        private const val VIDEO = "video"
        private const val AUDIO = "audio"

        private const val TYPE_ALL = "*/*"
        private const val TYPE_DOC = "application/*"
        private const val TYPE_IMAGE = "image/*"
        private const val TYPE_VIDEO = "video/*"
        private const val TYPE_AUDIO = "audio/*"
    }
}
