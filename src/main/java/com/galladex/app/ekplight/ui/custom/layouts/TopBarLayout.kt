package com.galladex.app.ekplight.ui.custom.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.TopBarLayoutBinding
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import com.galladex.app.ekplight.ui.utils.setSafeOnClickListener

/** The top bar of the menu and the web pages: title, search and the user's avatar (profile). */
class TopBarLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = TopBarLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun initView(navigation: CoordinatedNavigationServices) {
        binding.imageIconSearch.setSafeOnClickListener { navigation.navigateTo(R.id.searchFragment) }
        binding.imageUser.setSafeOnClickListener { navigation.navigateTo(R.id.profileFragment) }
    }

    fun updateTitle(title: String) {
        binding.textViewHeader.text = title
    }

    /** [avatar] is the picture's URL; without one the default picture stays. */
    fun updateProfileIcon(avatar: String?) {
        Glide.with(this)
            .load(avatar)
            .circleCrop()
            .placeholder(R.drawable.user_default_image)
            .error(R.drawable.user_default_image)
            .into(binding.imageUser)
    }
}
