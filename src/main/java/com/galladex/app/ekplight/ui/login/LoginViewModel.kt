package com.galladex.app.ekplight.ui.login

import androidx.lifecycle.ViewModel
import com.galladex.app.ekplight.data.keycloak.model.LoginResponse
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val keycloakRepository: KeycloakRepository
) : ViewModel() {

    /** Signs in; Success once the token is stored, Failure with the cause otherwise. */
    suspend fun login(email: String, password: String): LoginResponse? =
        keycloakRepository.login(email, password)
}
