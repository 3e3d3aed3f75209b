package com.galladex.app.ekplight.ui.custom.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galladex.app.ekplight.databinding.CollapsedNavigationBarBinding
import com.galladex.app.ekplight.ui.EventUI
import com.galladex.app.ekplight.ui.MainViewModel
import com.galladex.app.ekplight.ui.dialogs.ConfirmDeleteServiceDialog
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import com.galladex.app.ekplight.ui.popupwondows.PopupSearchService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The bottom bar of MainActivity: the services on the bar and the menu. A long press switches to
 * edit mode, where added services can be deleted and empty slots filled from a popup.
 * initLayout may be called again; it replaces the earlier navigation and view model.
 */
class CollapsedNavigationBar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private val binding = CollapsedNavigationBarBinding.inflate(LayoutInflater.from(context), this)
    private val confirmDeleteDialog = ConfirmDeleteServiceDialog()
    private var navigationServices: CoordinatedNavigationServices? = null
    private var viewModel: MainViewModel? = null
    private var popUpWindow: PopupSearchService? = null
    private var navStateJob: Job? = null

    /** The last selected name, applied again to each new list of items. */
    private var selectedName = ""

    internal val navAdapter = NavBarAdapter(
        // The collapsed bar has no edit-mode layout of its own: the adapter shows the mode.
        onEditModeToggle = {},
        deleteItemNav = { item ->
            if (item is NavItem.AddedServiceItem) {
                confirmDeleteDialog.showDialog(context, item.serviceData.name) {
                    viewModel?.onEvent(EventUI.DeleteServiceFromNavBar(item.serviceData))
                }
            }
        },
        addItemNav = { anchorView -> popUpWindow?.showNewPopup(anchorView) }
    )

    init {
        binding.recyclerNavBar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerNavBar.adapter = navAdapter
        binding.recyclerNavBar.isNestedScrollingEnabled = false
        navAdapter.navigate {
            when (it) {
                is NavItem.AddedServiceItem -> navigationServices?.navigate(serviceLocation = it.serviceData)
                is NavItem.DefaultServiceItem -> navigationServices?.navigate(serviceLocation = it.serviceData)
                else -> navigationServices?.navigateToMenu()
            }
        }
    }

    fun initLayout(navigation: CoordinatedNavigationServices, viewModel: MainViewModel) {
        if (this.viewModel !== viewModel) popUpWindow = PopupSearchService(rootView, viewModel)
        this.viewModel = viewModel
        if (navigationServices !== navigation || navStateJob?.isActive != true) {
            navigationServices = navigation
            navStateJob?.cancel()
            navStateJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                navigation.subscribeNavState().collect {
                    selectedName = it
                    navAdapter.provideClickItemInNavigateMode(it)
                }
            }
        }
    }

    fun updateNavItem(items: List<NavItem>) {
        navAdapter.setData(items)
        navAdapter.provideClickItemInNavigateMode(selectedName)
    }

    // The bar's own visibility belongs to MainActivity's MotionLayout, so its content is hidden.
    fun showNavBar() {
        binding.viewBackground.isVisible = true
        binding.recyclerNavBar.isVisible = true
    }

    fun hideNavBar() {
        binding.viewBackground.isVisible = false
        binding.recyclerNavBar.isVisible = false
    }
}
