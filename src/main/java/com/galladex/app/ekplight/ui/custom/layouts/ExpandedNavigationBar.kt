/*
 * A FrameLayout that holds a navigation bar: a horizontal RecyclerView inside a motion layout that
 * moves between edit and navigate states and between collapsed and expanded states. Call
 * initLayout before the bar is used. It stores the navigation coordinator and view model and
 * builds the search popup, and until then the adapter callbacks that use these do nothing.
 * Navigation state from the coordinator is forwarded to the adapter, and updateNavItem pushes each
 * new item list to the adapter and keeps a copy in the bar.
 */
package com.galladex.app.ekplight.ui.custom.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.ExpandableNavigationBarBinding
import com.galladex.app.ekplight.ui.EventUI
import com.galladex.app.ekplight.ui.MainViewModel
import com.galladex.app.ekplight.ui.dialogs.ConfirmDeleteServiceDialog
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import com.galladex.app.ekplight.ui.popupwondows.PopupSearchService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ExpandedNavigationBar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private val binding = ExpandableNavigationBarBinding.inflate(LayoutInflater.from(context), this)
    private val confirmDeleteDialog = ConfirmDeleteServiceDialog()
    /**
     * Only added-service items can be deleted, and only after the user confirms in the dialog. The
     * add callback anchors the search popup to the tapped view.
     */
    internal val navAdapter = NavBarAdapter(
        onEditModeToggle = { isEditing ->
            if (isEditing) binding.motionNavBar.transitionToState(R.id.edit_mode)
            else binding.motionNavBar.transitionToState(R.id.navigate_mode)
        },
        deleteItemNav = { item ->
            if (item is NavItem.AddedServiceItem) {
                confirmDeleteDialog.showDialog(context, item.serviceData.name) {
                    viewModel?.onEvent(EventUI.DeleteServiceFromNavBar(item.serviceData))
                }
            }
        },
        addItemNav = { anchorView ->
            popUpWindow?.showNewPopup(anchorView)
        }
    )
    private var navigationServices : CoordinatedNavigationServices ?= null
    private var popUpWindow : PopupSearchService ?= null
    private val mutableServices = mutableListOf<NavItem>()
    /**
     * mServices points to the same list object as mutableServices, so callers see each replacement
     * made by updateNavItem.
     */
    val mServices = mutableServices
    var isCollapsed = false
    internal var viewModel : MainViewModel ?= null

    fun getBinding() = binding

    fun initLayout(navigation: CoordinatedNavigationServices, viewModel: MainViewModel) {
        navigationServices = navigation
        this.viewModel = viewModel
        // The collector runs only if a lifecycle owner is already attached to the view tree;
        // otherwise findViewTreeLifecycleOwner returns null and nav state changes never reach the adapter. It is
        // cancelled with that owner's lifecycle scope.
        binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            navigation.subscribeNavState().collect {
                navAdapter.provideClickItemInNavigateMode(it)
            }
        }
        binding.recyclerNavBar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerNavBar.adapter = navAdapter
        binding.recyclerNavBar.isNestedScrollingEnabled = false

        this.manageCollapseExpand()

        // Added and default items navigate to their own service; any other item type opens the
        // menu.
        navAdapter.navigate {
            when(it){
                is NavItem.AddedServiceItem -> navigationServices?.navigate(serviceLocation = it.serviceData)
                is NavItem.DefaultServiceItem -> navigationServices?.navigate(serviceLocation = it.serviceData)
                else -> navigationServices?.navigateToMenu()
            }
        }
        popUpWindow = PopupSearchService(rootView, viewModel)
    }

    /**
     * The adapter receives the list first; the local list then gets the same items copied in, so
     * later changes to the passed list do not reach it.
     */
    fun updateNavItem(items: MutableList<NavItem>){
        navAdapter.setData(items)
        mutableServices.clear()
        mutableServices.addAll(items)
    }

    private fun manageCollapseExpand(){
        binding.buttonExpandCollapseNavBar.setOnClickListener {
            // isCollapsed starts false, so the first click moves to the expanded state and sets
            // the flag to true; the next click moves to the collapsed state.
            if(isCollapsed){
                binding.motionNavBar.transitionToState(R.id.collapsed)
            }else{
                binding.motionNavBar.transitionToState(R.id.expanded)
            }
            isCollapsed = !isCollapsed
        }
    }
}
