package com.galladex.app.ekplight.ui.custom.layouts

/** The outcome of adding a service to, or deleting one from, the bottom bar. */
sealed class EditNavBarResult {
    object DefaultState : EditNavBarResult()
    object Success : EditNavBarResult()
    class Error(val exception: Exception) : EditNavBarResult()
}
