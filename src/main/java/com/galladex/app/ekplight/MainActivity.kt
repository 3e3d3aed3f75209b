/*
 * Hosts the navigation graph and bottom bar, and routes launch and new intents to deep-link
 * navigation, notification dialogs or a background worker. onCreate builds the binding, the
 * NavController and CoordinatedNavigationServices in that order, because initNavBar and the flow
 * collectors need navigateService to be set. Incoming links do not navigate at once:
 * observeCheckUpdateServices defers them until the services check emits, and then
 * provideNavigationByUrl matches the URL host against the domains of the locally stored services.
 * The destination listener and the updateNavBar collector share isNoUpdateNavBar and
 * currentDestination, which decide whether visibility changes rebuild the bar layout.
 */
package com.galladex.app.ekplight

import android.accounts.NetworkErrorException
import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl
import com.galladex.app.ekplight.data.notification.ActionDataBundle
import com.galladex.app.ekplight.data.notification.NotificationDataBundle
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl
import com.galladex.app.ekplight.data.worker.NotificationWorkManager
import com.galladex.app.ekplight.databinding.ActivityMainBinding
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud
import com.galladex.app.ekplight.domain.settings.SettingRepository
import com.galladex.app.ekplight.ui.EventUI
import com.galladex.app.ekplight.ui.MainViewModel
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import com.galladex.app.ekplight.ui.dialogs.ChooserPostponeDialog
import com.galladex.app.ekplight.ui.dialogs.ConfirmUpdateApp
import com.galladex.app.ekplight.ui.dialogs.ConfirmUpdateServicesDialog
import com.galladex.app.ekplight.ui.dialogs.ConfirmVerifyDeepLinkDialog
import com.galladex.app.ekplight.ui.dialogs.NotificationViewerDialog
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import com.galladex.app.ekplight.ui.utils.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * setIntent runs first because processNotification reads the activity's intent property, not
     * this parameter; without it, a second notification would be handled with the earlier intent's
     * action and extras.
     */
    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
        processNotification()
    }

    val vm: MainViewModel by viewModels()

    val dialog = ConfirmUpdateServicesDialog()

    private val confirmLinksDialog = ConfirmVerifyDeepLinkDialog()
    private var _binding: ActivityMainBinding? = null
    /**
     * Throws until onCreate assigns _binding, so every snack bar and bar transition below needs
     * onCreate to have run.
     */
    val binding get() = _binding!!

    /**
     * The last destination id from the NavController listener; the updateNavBar collector reads it
     * to restore the suppression flag.
     */
    private var currentDestination: Int? = null
    /**
     * While true, visibility emissions from navigateService show or hide the bar without
     * rebuilding its layout.
     */
    var isNoUpdateNavBar: Boolean = false

    var navController: NavController? = null
    /**
     * Passing true collapses the bar through the motion layout; false expands it.
     */
    fun provideCollapsedBar(hide: Boolean) {
        if (hide) hideBottomBar() else showBottomBar()
    }
    /**
     * Starts a worker with the parsed action data, then waits for the services check before
     * navigating to the URL_KEY extra.
     */
    private fun handleNotification(
        intent: Intent
    ) {
        val intentData =
            intent.extras?.getBundle(
                "KEY_EXTRA_DATA_TO_BROADCAST"
            )

        val entityData = intentData?.let { ActionDataBundle.get(it) }

        // If the nested bundle is missing, no worker starts, but the deferred link navigation
        // below is still set up.
        entityData?.let {
            notificationWorkManager
                .startWorker(this, entityData)
        }

        // A later link replaces the waiting navigation of an earlier one instead of adding to it.
        linkUpdateServicesJob?.cancel()
        linkUpdateServicesJob = observeCheckUpdateServices {
            provideNavigationByNotification(intent)
        }
    }

    /**
     * Collection job from the latest notification link; it is kept so that a newer link can cancel
     * it.
     */
    private var linkUpdateServicesJob: Job? = null

    @Inject
    lateinit var repositoryImpl: ServicesRepositoryImpl

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var notificationWorkManager: NotificationWorkManager

    @Inject
    lateinit var keycloakRepositoryImpl: KeycloakRepositoryImpl

    @Inject
    lateinit var firebaseTokenDataStore: FirebaseTokenDataStore

    @Inject
    lateinit var editableNavBarDataSource: EditableNavBarDataSource

    @Inject
    lateinit var deviceDataCloud: DeviceDataCloud

    /**
     * The push action shows the viewer dialog, with the postpone chooser wired in through
     * ButtonActionHandler, and the open-link action goes to handleNotification. After either
     * branch, a coroutine checks the stored token and navigates only for ACTION_VIEW intents.
     */
    private fun processNotification() {
        if (intent?.action == "com.galladex.app.ekplight.PushNotification") {
            val args = intent?.extras?.getBundle("Common bundle key")
            args?.let {
                val data = NotificationDataBundle.get(it)
                val viewerDialog = NotificationViewerDialog()
                val postponeDialog = ChooserPostponeDialog()
                viewerDialog.showDialog(
                    this,
                    data
                )
                viewerDialog.provideCallback(ButtonActionHandler(postponeDialog, this, viewerDialog, data))
            }

        } else if(intent?.action == "push-notification-action-open-link"){

            handleNotification(intent)
        }

        lifecycleScope.launch {
            val localToken =
                keycloakRepositoryImpl.getAccessToken()
            // Passes if the access token is non-blank or refreshExpiresIn is later than the
            // current epoch milliseconds. A null token yields false, and its 0 is never greater
            // than now, so no link navigation happens.
            if (localToken?.accessToken?.isNotBlank() == true
                || (localToken?.refreshExpiresIn ?: 0) > Date().time) {
                if (intent?.action == Intent.ACTION_VIEW) {
                    provideNavigateByLink(intent)
                }
            }
        }
    }

    private fun initSendDataOnNewVersionApp() {
        vm.onEvent(EventUI.InitSendDataOnNewVersionApp)
    }

    /**
     * The when branches share no subclass relations, so order does not change the outcome. A
     * ResponseCodeException with code 503 shows server_error, because 500..600 includes both ends.
     * Code 404 shows send_error_try_again. Any unmatched exception falls back to network_error.
     */
    fun showActionErrorByException(e: Exception) {
        when (e) {

            is ResponseCodeException -> {
                when (e.errorCode) {

                    in 500..600 -> {
                        showSnackBar(binding.root, R.string.server_error)
                    }

                    else -> {
                        showSnackBar(binding.root, R.string.send_error_try_again)
                    }
                }
            }

            is NetworkErrorException -> {
                showSnackBar(binding.root, R.string.network_error)
            }

            is SocketTimeoutException -> {
                showSnackBar(binding.root, R.string.server_timeout_error)
            }

            is ConnectException -> {
                showSnackBar(binding.root, R.string.connect_error)
            }

            is UnknownHostException -> {
                showSnackBar(binding.root, R.string.connect_error)
            }

            else -> {
                showSnackBar(binding.root, R.string.network_error)
            }
        }
    }

    private fun initCheckUpdateApp() {
        // One handler is built per check, and each update info it receives is passed to it as a
        // function call.
        val updateDialogHandler = UpdateDialogHandler(ConfirmUpdateApp(), this)
        vm.checkUpdateApp { updateInfo ->
            updateDialogHandler(updateInfo)
        }
    }

    var isCheckedServices: (() -> Unit)? = null
    var isConfirmUpdateServices: (() -> Unit)? = null
    /**
     * Each call replaces both callbacks and starts a new collection on Main. It returns the Job so
     * that a caller can cancel the collection; otherwise it ends with the lifecycleScope.
     * navigationByLink is null for plain starts.
     */
    private fun observeCheckUpdateServices(
        navigationByLink: (() -> Unit)? = null
    ): Job {
        // Each result of the services check reloads the bar from the cache, then the pending
        // navigation (if any) runs.
        isConfirmUpdateServices = { vm.onEvent(EventUI.InitNavigation) }
        isCheckedServices = { vm.onEvent(EventUI.InitNavigation) }
        return lifecycleScope.launch(Dispatchers.Main) {
            vm.checkUpdate.collect(ServicesUpdateCollector(this@MainActivity, navigationByLink))
        }
    }

    private fun observeNavBar() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The collector hands each list to the bar unless rebuilds are suppressed.
            vm.navigationServices.collect(NavBarUpdateCollector(Ref.IntRef(), this@MainActivity))
        }
    }

    /**
     * Does nothing while navigateService is null, so it must run after onCreate assigns the
     * service.
     */
    private fun initNavBar() {
        navigateService?.let {
            binding.bottomNavBar.initLayout(it, vm)
        }
    }

    var navigateService: CoordinatedNavigationServices? = null

    fun hideBottomBar() {
        binding.motionLayout.transitionToState(R.id.collapsed_state)
    }

    fun showBottomBar() {
        binding.motionLayout.transitionToState(R.id.expanded_state)
    }

    private fun checkAppLinks() {
        // DomainVerificationManager exists only from Android 12 (S), so older versions skip the
        // check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager =
                getSystemService(DomainVerificationManager::class.java)

            val userState =
                manager.getDomainVerificationUserState(packageName)

            // Hosts that are not yet allowed to open in this app
            val hostToStateMap = userState?.hostToStateMap
                ?.filterValues { it == DomainVerificationUserState.DOMAIN_STATE_NONE }


            // The dialog appears only when at least one host is unapproved, and confirming it
            // opens a settings screen.
            if (hostToStateMap?.isNotEmpty() == true) {
                confirmLinksDialog.showDialog(this) {
                    // Manufacturer matching ignores case. Samsung devices get the app details
                    // screen; all others get the open-by-default screen.
                    val settingsIntent = if (
                        Build.MANUFACTURER
                            .equals(
                                "samsung",
                                true
                            )
                    ) {
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:$packageName")
                        )
                    } else {
                        Intent(
                            Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS,
                            Uri.parse("package:$packageName")
                        )
                    }

                    // Failures such as no matching settings activity are printed and swallowed, so
                    // the dialog callback does not crash.
                    try {
                        startActivity(settingsIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize NavController first
        val navHostFragment =
            supportFragmentManager.fragments.first() as NavHostFragment
        // The cast above assumes index 0 is the NavHostFragment and throws otherwise. Every later
        // fragment is removed synchronously with commitNow, so only the host remains before
        // navController is read.
        if (supportFragmentManager.fragments.size > 1) {
            supportFragmentManager.fragments.forEachIndexed { index, fragment ->
                if (index != 0) {
                    supportFragmentManager
                        .beginTransaction()
                        .remove(fragment)
                        .commitNow()
                }
            }
        }
        navController = navHostFragment.navController

        // Initialize navigation service before anything else that might use it
        navigateService =
            navController?.let {
                // Starts with an empty service list.
                CoordinatedNavigationServices(supportFragmentManager, it, listOf())
            }

        // Now initialize other components
        initCheckUpdateApp()
        initNavBar() // This uses navigateService
        observeNavBar()
        // A link start skips the bar reload after the services check: the cached bar at once.
        if (intent.action != Intent.ACTION_MAIN) vm.onEvent(EventUI.InitNavigation)
        checkAppLinks()

        initSendDataOnNewVersionApp()

        // Back presses are consumed here and never pop the stack: the bar expands on menuFragment
        // and collapses everywhere else.
        onBackPressedDispatcher.addCallback {
            provideCollapsedBar(
                !(navController?.currentDestination?.id ==
                    R.id.menuFragment)
            )
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Each emission rebuilds the bar layout unless suppressed, then shows or hides the bar
            // to match the emitted visibility.
            navigateService?.subscribeVisibleNavState()?.collect {
                val visible = it
                if (!isNoUpdateNavBar) {
                    initNavBar()
                }

                if (visible) {
                    binding.bottomNavBar.showNavBar()
                } else {
                    binding.bottomNavBar.hideNavBar()
                }
            }
        }
        // The bar collapses on loginFragment and expands on every other destination.
        navController?.addOnDestinationChangedListener {
            controller,
            destination,
            arguments,
            ->
            provideCollapsedBar(
                controller.currentDestination?.id == R.id.loginFragment,
            )

            // The flag holds while otherWebViewFragment is shown, as the updateNavBar collector
            // below keeps it.
            isNoUpdateNavBar = destination.id == R.id.otherWebViewFragment
            currentDestination = destination.id
        }

        lifecycleScope.launch {
            vm.updateNavBar
                .collect {
                    // The flag is cleared on each emission and set again only while the web view
                    // is current. Leaving the web view therefore lifts suppression at the next
                    // update, while staying on it keeps suppression. Each emission gets a new
                    // collector.
                    isNoUpdateNavBar = false
                    if (currentDestination == R.id.otherWebViewFragment) {
                        isNoUpdateNavBar = true
                    }
                    EditNavBarResultCollector(this@MainActivity).emit(it)
                }
        }
        // ACTION_VIEW navigates after the services check. An open-link notification with URL_KEY
        // goes through handleNotification; without URL_KEY it only runs the check. Other non-main
        // actions go to processNotification, and a launcher start only runs the check.
        if (intent.action == Intent.ACTION_VIEW) {
            observeCheckUpdateServices {
                provideNavigateByLink(intent)
            }
        } else if (intent.action == "push-notification-action-open-link") {
            if (intent?.extras?.getString("URL_KEY") != null) {
                handleNotification(intent)
            } else {
                observeCheckUpdateServices()
            }
        } else if (
            intent.action != Intent.ACTION_MAIN
        ) {
            processNotification()
        } else {
            observeCheckUpdateServices()
        }
    }

    fun provideNavigationByUrl(
        url: String
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            val local = repositoryImpl.getLocalServices()
            val urlHost = Uri.parse(url).host?.lowercase()
            local.find { service ->
                val domain = getDomainName(service.linkTo).lowercase()
                urlHost != null && domain.isNotEmpty() &&
                    (urlHost == domain || urlHost.endsWith(".$domain"))
            }
                ?.let {
                    navigateService?.navigate(it, url)
                } ?: navigateService?.navigateByDefault(url)
        }
    }

    /**
     * Does nothing when the URL_KEY string is absent.
     */
    private fun provideNavigationByNotification(intent: Intent?) {
        intent?.extras?.getString("URL_KEY")?.let {
            provideNavigationByUrl(it)
        }
    }

    private fun provideNavigateByLink(intent: Intent) {
        lifecycleScope.launch(Dispatchers.Main) {
            // An intent without data navigates nowhere.
            intent.data?.toString()?.let {
                provideNavigationByUrl(it)
            }
        }
    }

    /**
     * Returns the URI host, or the whole link if parsing fails or there is no host. For example,
     * "example.org/path" has no scheme, so its host is null and the full string comes back, which
     * then rarely equals a URL host.
     */
    fun getDomainName(link: String): String {
        return try {
            URI(link).host ?: link
        } catch (e: URISyntaxException) {
            link
        }
    }

    override fun onStart() {
        // The global flag stays true only between onStart and onStop of this activity.
        EKPlightApp.isActiveApplication = true
        super.onStart()
    }

    override fun onStop() {
        EKPlightApp.isActiveApplication = false
        super.onStop()
    }
}
