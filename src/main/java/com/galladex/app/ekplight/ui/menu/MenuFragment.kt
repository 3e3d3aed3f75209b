package com.galladex.app.ekplight.ui.menu

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.location.LocationService
import com.galladex.app.ekplight.data.services.repository.UpdateServices
import com.galladex.app.ekplight.databinding.FragmentMenuBinding
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository
import com.galladex.app.ekplight.domain.settings.SettingRepository
import com.galladex.app.ekplight.ui.custom.layouts.TypeMenu
import com.galladex.app.ekplight.ui.utils.hasLocationPermission
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start screen: the top bar and the grid of the local services. Without a token it opens
 * the login screen, and reloads when the login screen reports success ("key event for update").
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<FragmentMenuBinding>() {
    @Inject lateinit var deviceDataCloud: DeviceDataCloud
    @Inject lateinit var profileRepository: ProfileRepository
    @Inject lateinit var settingRepository: SettingRepository

    private val viewModel: MenuViewModel by viewModels()

    // Contacts are sent only with READ_CONTACTS; the answer either way goes on with the sending.
    // The location service runs once both location permissions are granted.
    private val permissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            if (Manifest.permission.READ_CONTACTS in answers) viewModel.sendUserData()
            startLocationService()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("key event for update") { _, bundle ->
            if (bundle.getBoolean("key bundle event")) reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity
        activity.navigateService?.let { binding.topBar.initView(it) }
        binding.topBar.updateTitle(getString(R.string.menu))
        binding.servicesContainer.initView(TypeMenu.SERVICES) { service ->
            activity.navigateService?.navigate(service)
        }
        binding.progressLayout.toGoneByCondition(false)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.services.collect { services ->
                services ?: return@collect
                binding.servicesContainer.submit(services)
                binding.progressLayout.toGoneByCondition(true)
            }
        }
        // A finished services check may have changed the local services.
        viewLifecycleOwner.lifecycleScope.launch {
            activity.vm.checkUpdate.collect {
                if (it !is UpdateServices.DefaultState) viewModel.loadServices()
            }
        }
        reload()
    }

    private fun reload() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (!viewModel.isAuthorized()) {
                if (findNavController().currentDestination?.id == R.id.menuFragment) {
                    findNavController().navigate(R.id.loginFragment)
                }
                return@launch
            }
            viewModel.loadServices()
            val missing = USER_DATA_PERMISSIONS.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (Manifest.permission.READ_CONTACTS !in missing) viewModel.sendUserData()
            if (missing.isEmpty()) startLocationService() else permissions.launch(missing.toTypedArray())
            val avatar = withContext(Dispatchers.IO) { runCatching { profileRepository.getProfileData()?.avatar }.getOrNull() }
            binding.topBar.updateProfileIcon(avatar)
        }
    }

    private fun startLocationService() {
        val context = context ?: return
        if (context.hasLocationPermission()) {
            ContextCompat.startForegroundService(context, Intent(context, LocationService::class.java))
        }
    }

    private companion object {
        val USER_DATA_PERMISSIONS = listOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }
}
