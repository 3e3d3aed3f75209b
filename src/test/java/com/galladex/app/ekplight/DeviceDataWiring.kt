/*
 * Builds the device data and contacts objects through the same module provide methods the Hilt
 * component calls, over the Wiring's context, dataStore, commonRetrofit and keycloakRepository.
 * Each impl is constructed directly and passed through its module's provide method, which fixes
 * the type callers get. sendDeviceDataRepository pulls in deviceDataCloud, which pulls in
 * contentResolver, so these chains reuse what single holds under those keys. Datastore wrappers
 * such as FirebaseTokenDataStore are made anew at each site, all over the one dataStore.
 */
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
import com.galladex.app.ekplight.di.ContactModule_ContactsConverterFactory
import com.galladex.app.ekplight.di.ContactModule_ProvideContactsServiceFactory
import com.galladex.app.ekplight.di.ContactModule_ProvideSendContactFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideContentResolverFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideDeviceCloudServiceFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideDeviceSendDataSourceFactory
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideSendDeviceRepositoryFactory
import com.galladex.app.ekplight.di.LocationModule_ProvideContextLocationFactory
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository

// Device data and contacts classes as DaggerEKPlightApp_HiltComponents_SingletonC
// builds them; single() where the component keeps a singleton.

fun Wiring.contentResolver() = single("contentResolver") {
    // Keyed, so deviceDataCloud and every other caller get the instance held under this key, as
    // the component's singleton works.
    DeviceDataModule_ProvideContentResolverFactory.provideContentResolver(context)
}

fun Wiring.contextLocation() = single("contextLocation") {
    LocationModule_ProvideContextLocationFactory.provideContextLocation(context)
}

/**
 * The device cloud service is built inside this block under its own key from commonRetrofit, and
 * in this file it is reached only through deviceDataCloud.
 */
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

/**
 * Calls deviceDataCloud() instead of building a second cloud source, so sending device data goes
 * through the keyed instance.
 */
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
        // Converter, sender and contacts service sit under keys; the use case and its
        // SendContactDatastore wrapper are new on each call.
        ContactModule_ProvideSendContactFactory.provideSendContact(
            SendContactsToCloudVCardImpl(
                single("contactsService") { ContactModule_ProvideContactsServiceFactory.provideContactsService(commonRetrofit) }
            )
        )
    },
    SendContactDatastore(dataStore)
)
