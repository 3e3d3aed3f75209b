package com.galladex.app.ekplight.data.keycloak.model

sealed class LoginResponse {
    object Success : LoginResponse()
    class Failure(val e: Exception) : LoginResponse()
}
