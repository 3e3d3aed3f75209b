package com.galladex.app.ekplight.domain.services

/** The portal API's services and bottom-bar endpoints (Retrofit, "Common" base URL). */
interface WebServices
