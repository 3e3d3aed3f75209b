/*
 * Adds the services layer to Wiring. The database and the web service are kept once per Wiring
 * through single, while each repository call builds fresh sources over them. signInForRequests
 * signs in, then polls the shared interceptor until its access token is valid, so requests made
 * after it can carry that token.
 */
package com.galladex.app.ekplight

import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource
import com.galladex.app.ekplight.data.ekpobject.GetEKPObjectUseCaseImpl
import com.galladex.app.ekplight.data.room.DatabaseEKP
import com.galladex.app.ekplight.data.services.cache.NavBarDatabaseSourceImpl
import com.galladex.app.ekplight.data.services.cache.WebServicesDatabaseSourceImpl
import com.galladex.app.ekplight.data.services.cloud.GetServicesCloudSourceImpl
import com.galladex.app.ekplight.data.services.cloud.NavigationBarCloudSourceImpl
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl
import com.galladex.app.ekplight.di.DataBaseModule_ProvideDatabaseFactory
import com.galladex.app.ekplight.di.DatastoreModule_ProvideGetEKPObjectFactory
import com.galladex.app.ekplight.di.NetworkModule_ProvideWebServiceFactory
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase
import com.galladex.app.ekplight.domain.services.WebServices

// The services layer as DaggerEKPlightApp_HiltComponents_SingletonC builds it (SingletonC's
// servicesRepositoryImpl() and getEKPObjectUseCaseImpl()).

fun Wiring.databaseEKP(): DatabaseEKP =
    single("DatabaseEKP") { DataBaseModule_ProvideDatabaseFactory.provideDatabase(context) }

/**
 * Built on commonRetrofit, whose OkHttp client holds the wiring's interceptor, so calls made
 * through this service pass through that interceptor.
 */
fun Wiring.webServices(): WebServices =
    single("WebServices") { NetworkModule_ProvideWebServiceFactory.provideWebService(commonRetrofit) }

/** Unscoped, like the component's: each call makes a new repository over the shared singletons. */
fun Wiring.servicesRepositoryImpl() = ServicesRepositoryImpl(
    WebServicesDatabaseSourceImpl(databaseEKP()),
    GetServicesCloudSourceImpl(webServices()),
    NavBarDatabaseSourceImpl(databaseEKP()),
    EditableNavBarDataSource(dataStore, keycloakRepositoryImpl()),
    NavigationBarCloudSourceImpl(webServices()),
    keycloakRepositoryImpl()
)

fun Wiring.getEKPObjectUseCase(): GetEKPObjectUseCase = single("GetEKPObjectUseCase") {
    // Kept by key, so the first call fixes which repository is wrapped, and later calls return the
    // same use case even though servicesRepositoryImpl() builds a new repository on each call.
    DatastoreModule_ProvideGetEKPObjectFactory.provideGetEKPObject(GetEKPObjectUseCaseImpl(servicesRepositoryImpl()))
}

/** Signs the user in and waits until the Common client's interceptor sends the new token. */
fun Wiring.signInForRequests(email: String = "anna.petrova@corp.example") {
    signIn(email)
    // Polls every 20 ms for up to 10 seconds, and check throws IllegalStateException with that
    // message once the deadline passes while the token is still not valid.
    val end = System.currentTimeMillis() + 10_000
    while (!interceptor.isAccessTokenValid()) {
        check(System.currentTimeMillis() < end) { "the interceptor did not get the token" }
        Thread.sleep(20)
    }
}
