package com.galladex.app.ekplight.ui.custom.layouts

/** The taps of the profile screen's top bar. */
enum class ActionNavigate {
    LOGOUT,
    NAVIGATE_UP
}
