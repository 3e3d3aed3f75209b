package com.galladex.app.ekplight

import com.galladex.app.ekplight.data.contacts.GetAndSendContactsUseCaseImpl
import com.galladex.app.ekplight.data.contacts.SendContactsToCloudVCardImpl
import com.galladex.app.ekplight.data.contacts.VCardConverterNameAndPhonesImpl
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.datastore.LastVersionAppDataStore
import com.galladex.app.ekplight.data.datastore.SendContactDatastore
import com.galladex.app.ekplight.data.datastore.SendDeviceDatastore
import com.galladex.app.ekplight.data.devicedata.DeviceDataCloudSendImpl
import com.galladex.app.ekplight.data.devicedata.SendDeviceDataRepositoryImpl
import com.galladex.app.ekplight.data.location.CloudLocationSourceImpl
import com.galladex.app.ekplight.data.location.LocationConverter
import com.galladex.app.ekplight.data.location.LocationDataSourceImpl
import com.galladex.app.ekplight.data.location.LocationRepositoryImpl
import com.galladex.app.ekplight.di.ContactModule_ContactsConverterFactory
import com.galladex.app.ekplight.di.ContactModule_ProvideContactsServiceFactory
import com.galladex.app.ekplight.di.ContactModule_ProvideSendContactFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideContentResolverFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideDeviceCloudServiceFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideDeviceSendDataSourceFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideSendDeviceRepositoryFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideContextLocationFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideFuseLocationFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationCloudSourceFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationConverterFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationRepositoryFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationServiceFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationWebServiceFactory
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository
import com.galladex.app.ekplight.domain.location.LocationConverterImpl
import com.galladex.app.ekplight.domain.location.LocationDataSource
import com.galladex.app.ekplight.domain.location.LocationRepository

// Device data, contacts and location classes as DaggerEKPlightApp_HiltComponents_SingletonC
// builds them; single() where the component keeps a singleton.

fun Wiring.contentResolver() = single("contentResolver") {
    DeviceDataModule_ProvideContentResolverFactory.provideContentResolver(context)
}

fun Wiring.contextLocation() = single("contextLocation") {
    LocationModule_ProvideContextLocationFactory.provideContextLocation(context)
}

fun Wiring.deviceDataCloud(): DeviceDataCloud = single("deviceDataCloud") {
    DeviceDataModule_ProvideDeviceSendDataSourceFactory.provideDeviceSendDataSource(
        DeviceDataCloudSendImpl(
            keycloakRepository,
            single("deviceCloudService") { DeviceDataModule_ProvideDeviceCloudServiceFactory.provideDeviceCloudService(commonRetrofit) },
            contentResolver(),
            FirebaseTokenDataStore(dataStore)
        )
    )
}

fun Wiring.sendDeviceDataRepository(): SendDeviceDataRepository = single("sendDeviceDataRepository") {
    DeviceDataModule_ProvideSendDeviceRepositoryFactory.provideSendDeviceRepository(
        SendDeviceDataRepositoryImpl(
            FirebaseTokenDataStore(dataStore),
            deviceDataCloud(),
            SendDeviceDatastore(dataStore),
            LastVersionAppDataStore(dataStore)
        )
    )
}

/** A new use case per call, as each MenuViewModel gets one. */
fun Wiring.getAndSendContactsUseCaseImpl() = GetAndSendContactsUseCaseImpl(
    contextLocation(),
    keycloakRepository,
    single("contactsConverter") { ContactModule_ContactsConverterFactory.contactsConverter(VCardConverterNameAndPhonesImpl()) },
    single("sendContact") {
        ContactModule_ProvideSendContactFactory.provideSendContact(
            SendContactsToCloudVCardImpl(
                single("contactsService") { ContactModule_ProvideContactsServiceFactory.provideContactsService(commonRetrofit) }
            )
        )
    },
    SendContactDatastore(dataStore)
)

fun Wiring.locationDataSource(): LocationDataSource = single("locationDataSource") {
    LocationModule_ProvideLocationServiceFactory.provideLocationService(
        LocationDataSourceImpl(
            contextLocation(),
            single("fuseLocation") { LocationModule_ProvideFuseLocationFactory.provideFuseLocation(context) }
        )
    )
}

fun Wiring.locationRepository(): LocationRepository = single("locationRepository") {
    LocationModule_ProvideLocationRepositoryFactory.provideLocationRepository(
        LocationRepositoryImpl(
            LocationModule_ProvideLocationCloudSourceFactory.provideLocationCloudSource(
                CloudLocationSourceImpl(LocationModule_ProvideLocationWebServiceFactory.provideLocationWebService(commonRetrofit))
            ),
            keycloakRepository
        )
    )
}

fun Wiring.locationConverter(): LocationConverter = single("locationConverter") {
    LocationModule_ProvideLocationConverterFactory.provideLocationConverter(LocationConverterImpl(contentResolver()))
}
