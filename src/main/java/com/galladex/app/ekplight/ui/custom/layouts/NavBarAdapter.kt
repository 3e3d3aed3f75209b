/*
 * A RecyclerView adapter that draws a navigation bar from a list of NavItem variants and switches
 * between a navigate mode and an edit mode. setData replaces the list and resets to navigate mode.
 * onBindViewHolder styles each cell and installs click and long-press handlers that read the
 * shared currentMode when they fire. A tap either goes to the listener set through navigate, or,
 * in edit mode, reports a delete or add request. The two selection helpers rewrite every item's
 * isSelected flag and rebind the whole list, which also reinstalls the handlers.
 */
package com.galladex.app.ekplight.ui.custom.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.NavigationItemBinding
import com.galladex.app.ekplight.ui.utils.getPx
import com.galladex.app.ekplight.ui.utils.showSnackBar
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import java.io.File

/**
 * The host gets three callbacks: onEditModeToggle receives true when edit mode starts,
 * deleteItemNav receives the tapped added item, and addItemNav receives the root view of the
 * tapped empty item's cell.
 */
class NavBarAdapter(
    private val onEditModeToggle: (Boolean) -> Unit,
    private val deleteItemNav: (NavItem) -> Unit,
    private val addItemNav:(View) -> Unit,
) : RecyclerView.Adapter<NavBarAdapter.NavBarViewHolder>() {

    /**
     * Items in display order; the index-based selection in provideClickItemInEditMode counts
     * positions in this list.
     */
    private val services = mutableListOf<NavItem>()
    /**
     * Stays null until navigate is called, so before that a navigate-mode tap and the long-press
     * jump to the last item do nothing.
     */
    private var navigateByClick: ((NavItem) -> Unit)? = null
    /**
     * The click lambdas read this property when they fire, not when they are bound, so a mode
     * change reaches cells that were bound earlier.
     */
    private var currentMode: NavMode = NavMode.NAVIGATE

    inner class NavBarViewHolder(val binding: NavigationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavBarViewHolder {
        val binding =
            NavigationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NavBarViewHolder(binding)
    }

    override fun getItemCount(): Int = services.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newServices: List<NavItem>) {
        // The list is cleared and refilled rather than replaced, so the adapter keeps the same
        // list object.
        this.services.clear()
        this.services.addAll(newServices)
        this.currentMode = NavMode.NAVIGATE
        // The mode was just set to navigate, so the host is always told false here.
        onEditModeToggle(currentMode == NavMode.EDIT)
        notifyDataSetChanged()
    }

    fun navigate(clickListener: (NavItem) -> Unit) {
        navigateByClick = clickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: NavBarViewHolder, position: Int) {

        // The position is captured by the click lambdas below; each selection change rebinds
        // everything, which refreshes the captured value.
        val item = services[position]
        val binding = holder.binding
        when (item) {
            is NavItem.DefaultServiceItem -> {
                // Rebound serviceItem size nav item
                binding.root.layoutParams.width = 64.getPx()
                // A recycled holder may have been an empty item set to width 0, so each visible
                // variant sets its width again and requests a new layout.
                binding.root.requestLayout()
                // Glide scales the icon to 28 dp square and shows the cube placeholder until the
                // load finishes.
                Glide.with(binding.root)
                    .load(item.serviceData.urlIcon)
                    .apply(RequestOptions().override(28.getPx(), 28.getPx()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.cube_default)
                    .into(binding.imageItemService)

                binding.imageItemService.manageSelectedState(item.isSelected)
                // Default, menu and empty items always pass true. Only added items pass a value
                // that depends on the mode, which is false in edit mode.
                binding.imageDeleteItemNav.toGoneByCondition(true)
            }

            is NavItem.AddedServiceItem -> {
                // Rebound serviceItem size nav item
                binding.root.layoutParams.width = 64.getPx()
                binding.root.requestLayout()
                Glide.with(binding.root)
                    .load(item.serviceData.urlIcon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions().override(28.getPx(), 28.getPx()))
                    .placeholder(R.drawable.cube_default)
                    .into(binding.imageItemService)
                binding.imageItemService.manageSelectedState(item.isSelected)
                binding.imageDeleteItemNav.toGoneByCondition(currentMode == NavMode.NAVIGATE)

                // animate shaking icon
                if (currentMode == NavMode.EDIT) {
                    // The shake starts only while in edit mode. The edit-mode rebind comes from
                    // provideClickItemInEditMode calling notifyDataSetChanged.
                    binding.imageItemService.startAnimation(
                        AnimationUtils.loadAnimation(
                            binding.imageItemService.context,
                            R.anim.shaking_icon
                        )
                    )
                }
            }

            is NavItem.MenuServiceItem -> {
                // Rebound serviceItem size nav item
                binding.root.layoutParams.width = 64.getPx()
                binding.root.requestLayout()

                // The menu item uses a fixed drawable, so no image loading happens for it.
                binding.imageItemService.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.icon_common_menu)
                )
                binding.imageItemService.manageSelectedState(item.isSelected)
                binding.imageDeleteItemNav.toGoneByCondition(true)
            }

            is NavItem.Loading -> {}
            is NavItem.EmptyServiceItem -> {
                // you can set custom add icon item view in this
                binding.imageItemService.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.add_item_nav))
                // The empty item has its own selection helper because it swaps the drawable as
                // well as the tint.
                binding.imageItemService.manageSelectedStateEmptyItem(item.isSelected)
                binding.imageDeleteItemNav.toGoneByCondition(true)
                // the add item is only visible in edit mode
                if(currentMode == NavMode.EDIT) {
                    binding.root.layoutParams.width = 64.getPx()
                    binding.root.requestLayout()
                }else{
                    // With width 0 the item still counts in getItemCount, so positions and
                    // services.last() stay the same in both modes.
                    binding.root.layoutParams.width = 0.getPx()
                    binding.root.requestLayout()
                }


            }
        }


        // In edit mode only added and empty items react; taps on default or menu items do nothing.
        binding.imageItemService.setOnClickListener {
            if (currentMode == NavMode.NAVIGATE) {
                navigateByClick?.invoke(item)
            } else {
                if (item is NavItem.AddedServiceItem) {
                    // The host is told about the deletion first, and then the tapped position is
                    // marked selected and the list is rebound.
                    deleteItemNav(item)
                    provideClickItemInEditMode(position)
                } else if (item is NavItem.EmptyServiceItem) {
                    addItemNav(binding.root)
                    provideClickItemInEditMode(position)
                }
            }
        }

        binding.imageItemService.setOnLongClickListener {
            // Long press toggles modes only when the list holds at least one added or empty item;
            // otherwise it shows a snackbar and the mode stays as it is.
            if (services.any {
                    it is NavItem.AddedServiceItem || it is NavItem.EmptyServiceItem
                }) {
                // if item nav bar was added any service or config editable item mode view

                if (currentMode == NavMode.NAVIGATE) {
                    // Long press toggles the mode. Every branch ends by reporting the new mode
                    // through onEditModeToggle, so the host always matches currentMode.
                    currentMode = NavMode.EDIT
                    // and click to nav to menu to show edit mode in menu scr

                    navigateByClick?.invoke(services.last())
                    // Because any() passed, the list is not empty. With 5 items, index 4 becomes
                    // selected and the other four are cleared.
                    provideClickItemInEditMode(services.count() - 1)


                } else {
                    currentMode = NavMode.NAVIGATE
                    // Leaving edit mode also selects the last index and rebinds, which redraws the
                    // added items without the edit-mode delete state.
                    provideClickItemInEditMode(services.count() - 1)

                }

                onEditModeToggle(currentMode == NavMode.EDIT)
                // Returning true consumes the long press, so the tap listener does not also run
                // for the same press.
                true
            } else {
                binding.root.showSnackBar(R.string.no_edit_menu)
                true
            }
        }
    }

    /**
     * Selection is matched by name and only while in navigate mode; in edit mode the call changes
     * nothing.
     */
    fun provideClickItemInNavigateMode(service: String) {
        if (currentMode == NavMode.NAVIGATE) {
            services.forEachIndexed { index, serviceItem ->
                when (serviceItem) {
                    is NavItem.DefaultServiceItem -> {
                        // For service "X", every default or added item whose name equals "X"
                        // becomes selected, so duplicate names would all be highlighted.
                        serviceItem.isSelected = serviceItem.serviceData.name == service
                    }

                    is NavItem.MenuServiceItem -> {
                        // The menu item is matched by the literal "Menu" instead of by a name
                        // field.
                        serviceItem.isSelected = service == "Menu"
                    }

                    is NavItem.AddedServiceItem -> {
                        serviceItem.isSelected = serviceItem.serviceData.name == service
                    }

                    is NavItem.EmptyServiceItem -> {
                    }

                    NavItem.Loading -> {
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Selection is matched by index: for pos 2, only the item at index 2 is selected. Loading
     * items keep their flag, and a pos outside the list clears every flag.
     */
    private fun provideClickItemInEditMode(pos: Int) {
        services.forEachIndexed { index, serviceItem ->
            // Chỉ đặt `isSelected = true` nếu khớp với `serviceItem`
            when (serviceItem) {
                is NavItem.DefaultServiceItem -> {
                    serviceItem.isSelected = pos == index
                }

                is NavItem.MenuServiceItem -> {
                    serviceItem.isSelected = pos == index
                }

                is NavItem.AddedServiceItem -> {
                    serviceItem.isSelected = pos == index
                }

                is NavItem.EmptyServiceItem -> {
                    serviceItem.isSelected = pos == index
                }

                NavItem.Loading -> {

                }
            }

        }
        notifyDataSetChanged()
    }

    /**
     * A missing or null file falls back to the bundled not-found drawable, converted to a bitmap.
     */
    fun Context.getBitmap(file: File?): Bitmap {
        return if (file != null && file.exists()) {
            BitmapFactory.decodeFile(file.absolutePath)
        } else {
            AppCompatResources.getDrawable(this, R.drawable.ic_icon_not_founded)!!
                .toBitmap()// Drawable mặc định
        }
    }

    /**
     * SRC_ATOP tints only the icon's opaque pixels. Selected icons take the background colour over
     * the highlight drawable, and unselected icons take on_background with no backdrop.
     */
    fun AppCompatImageButton.manageSelectedState(isSelected: Boolean) {
        if (isSelected) {
            background = ContextCompat.getDrawable(context, R.drawable.back_selected_item_nav)
            setColorFilter(context.getColor(R.color.background), PorterDuff.Mode.SRC_ATOP)
        } else {
            setColorFilter(context.getColor(R.color.on_background), PorterDuff.Mode.SRC_ATOP)
            background = null
        }
    }
    fun AppCompatImageButton.manageSelectedStateEmptyItem(isSelected: Boolean) {
        if (isSelected) {
            background = ContextCompat.getDrawable(context, R.drawable.back_selected_item_nav)
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.add_service_icon))
            setColorFilter(context.getColor(R.color.background), PorterDuff.Mode.SRC_ATOP)
        } else {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.add_item_nav))
            background = null

            // A fully transparent colour with SRC_ATOP leaves the destination colour unchanged, so
            // the unselected add icon keeps its own colours.
            setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
        }
    }


    /**
     * NAVIGATE is the starting mode and the one setData restores; long press moves between the
     * two.
     */
    enum class NavMode { NAVIGATE, EDIT }

}
